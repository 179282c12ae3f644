/*
 * Gives typed access to the tab image and tab text of item_main_tab_image, either by inflating the
 * layout or by binding a view inflated from it. Every inflate and bind overload ends in the
 * ViewDataBinding base class with R.layout.item_main_tab_image, which yields the binding mapped to
 * that layout id, cast to this type.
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

/**
 * Typed view holder for item_main_tab_image.
 */
public abstract class ItemMainTabImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTab;

    @NonNull
    public final TextView tvTab;

    /**
     * Keeps the two views passed in by the subclass; the local field count goes to the base class
     * as given.
     */
    protected ItemMainTabImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTab, TextView tvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTab = ivTab;
        this.tvTab = tvTab;
    }

    @NonNull
    public static ItemMainTabImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainTabImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMainTabImageBinding>inflateInternal(inflater, R.layout.item_main_tab_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainTabImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainTabImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent or attaching, the root returns detached and has no layout params from a
        // parent.
        return ViewDataBinding.<ItemMainTabImageBinding>inflateInternal(inflater, R.layout.item_main_tab_image, null, false, component);
    }

    public static ItemMainTabImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainTabImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Holds only for a view inflated from item_main_tab_image, since the library picks the
        // binding class by this layout id.
        return (ItemMainTabImageBinding) bind(component, view, R.layout.item_main_tab_image);
    }
}
