/*
 * Declares the seven view handles for the item_cloud_game layout and the static factories that
 * create them. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards it to a deprecated overload. That overload
 * passes R.layout.item_cloud_game to ViewDataBinding, which inflates or binds the views and
 * returns the concrete binding. The concrete subclass finds the views and hands them to the
 * constructor, and the final fields keep them from then on.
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

public abstract class ItemCloudGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOnHook;
    @NonNull
    public final TextView tvRemove;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvType;

    /**
     * The view arguments come in alphabetical field order, not layout order, and most share the
     * TextView type. A subclass that swaps two of them still compiles but wires the wrong view to
     * a field, so the argument positions must match the field names.
     */
    public ItemCloudGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivIcon, LinearLayout llRight, TextView tvName, TextView tvOnHook, TextView tvRemove,
                                   TextView tvSubTitle, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llRight = llRight;
        this.tvName = tvName;

        this.tvOnHook = tvOnHook;
        this.tvRemove = tvRemove;
        this.tvSubTitle = tvSubTitle;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload, which inflates with a null parent and attachToRoot
        // false, so the returned root has no parent yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemCloudGameBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and the view is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemCloudGameBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id into root and returns the binding built for that
        // layout.
        return ViewDataBinding.<ItemCloudGameBinding>inflateInternal(inflater, R.layout.item_cloud_game, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ItemCloudGameBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<ItemCloudGameBinding>inflateInternal(inflater, R.layout.item_cloud_game, null, false, component);
    }

    public static ItemCloudGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemCloudGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed in selects the binding class made for
        // item_cloud_game.
        return (ItemCloudGameBinding) bind(component, view, R.layout.item_cloud_game);
    }
}
