/*
 * Gives typed access to the eight views of the R.layout.item_up_res_details_game_list row: a
 * download button, an icon and six text views. An instance comes from inflating the layout with an
 * inflate overload, or from attaching to an already inflated view with bind. The overloads that
 * take no component add the default binding component and forward to the deprecated forms, which
 * do the work. Each view field is set once by the constructor and never reassigned, so a list
 * holder can keep the binding and reuse its views.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public abstract class ItemUpResDetailsGameListBinding extends ViewDataBinding {
    @NonNull
    public final DownloadButton downloadButton;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView line;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvVersion;
    /**
     * Receives the views the concrete subclass has already looked up, in the fixed order of these
     * parameters, and stores each one. _localFieldCount goes to the base class unchanged.
     */
    public ItemUpResDetailsGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, DownloadButton downloadButton, ImageView ivIcon, TextView line, TextView tvDate, TextView tvDiscount, TextView tvName, TextView tvSize, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.ivIcon = ivIcon;
        this.line = line;
        this.tvDate = tvDate;
        this.tvDiscount = tvDiscount;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvVersion = tvVersion;
    }
    @NonNull
    public static ItemUpResDetailsGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpResDetailsGameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself. The cast throws ClassCastException if the layout yields a binding of
        // another type.
        return (ItemUpResDetailsGameListBinding)inflateInternal(inflater, R.layout.item_up_res_details_game_list, null, false, component);
    }
    @NonNull
    public static ItemUpResDetailsGameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpResDetailsGameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUpResDetailsGameListBinding)inflateInternal(inflater, R.layout.item_up_res_details_game_list, root, attachToRoot, component);
    }
    public static ItemUpResDetailsGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUpResDetailsGameListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemUpResDetailsGameListBinding)bind(component, view, R.layout.item_up_res_details_game_list);
    }
}
