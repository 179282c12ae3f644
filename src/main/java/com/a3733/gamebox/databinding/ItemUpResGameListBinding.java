/*
 * Gives typed access to the nine views of the R.layout.item_up_res_game_list row. These include a
 * download button, the game icon, and a user block made of a LinearLayout, an avatar image and a
 * text view. Callers either inflate the layout with an inflate overload or bind to an already
 * inflated view. Overloads without a component use the default binding component and forward to
 * the deprecated forms that take one. Every view field is final and set once in the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public abstract class ItemUpResGameListBinding extends ViewDataBinding {
    @NonNull
    public final DownloadButton downloadButton;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llUser;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvUp;
    @NonNull
    public final TextView tvVersion;
    /**
     * Takes the views in alphabetical order of field name, which differs from the slot order the
     * subclass uses. Two views of the same type passed in swapped positions would still compile,
     * so keep the two lists aligned.
     */
    public ItemUpResGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, DownloadButton downloadButton, ImageView ivAvatar, ImageView ivIcon, LinearLayout llUser, TextView tvDiscount, TextView tvName, TextView tvSize, TextView tvUp, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.llUser = llUser;
        this.tvDiscount = tvDiscount;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvUp = tvUp;
        this.tvVersion = tvVersion;
    }
    @NonNull
    public static ItemUpResGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpResGameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemUpResGameListBinding)inflateInternal(inflater, R.layout.item_up_res_game_list, null, false, component);
    }
    @NonNull
    public static ItemUpResGameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpResGameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false lets the inflater use the parent's layout
        // parameters without adding the view to it, the usual choice for list rows.
        return (ItemUpResGameListBinding)inflateInternal(inflater, R.layout.item_up_res_game_list, root, attachToRoot, component);
    }
    public static ItemUpResGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUpResGameListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemUpResGameListBinding)bind(component, view, R.layout.item_up_res_game_list);
    }
}
