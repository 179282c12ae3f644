/*
 * Gives typed access to the four views of item_main_zh3_order and static factories that produce
 * that access. The inflate overloads create the view tree, and the bind overloads wrap a tree that
 * already exists. Both reach the data binding library with R.layout.item_main_zh3_order, and the
 * library constructs ItemMainZh3OrderBindingImpl to fill the fields. The overloads without a
 * component argument add DataBindingUtil's default component and delegate.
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
 * Typed view holder for item_main_zh3_order.
 */
public abstract class ItemMainZh3OrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Receives the views after the subclass has mapped them, with 0 local fields because no
     * observable is tracked, and stores each one in its final field.
     */
    protected ItemMainZh3OrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTime, TextView tvTitle, TextView tvUnitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUnitPrice = tvUnitPrice;
    }

    /**
     * When attachToRoot is false, root is used only to size the new view and is not given it as a
     * child.
     */
    @NonNull
    public static ItemMainZh3OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZh3OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout through the library, which returns the binding tied to the new root
        // view.
        return ViewDataBinding.<ItemMainZh3OrderBinding>inflateInternal(inflater, R.layout.item_main_zh3_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainZh3OrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent argument, so the inflated root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZh3OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the new view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<ItemMainZh3OrderBinding>inflateInternal(inflater, R.layout.item_main_zh3_order, null, false, component);
    }

    /**
     * Wraps a view that was inflated outside data binding.
     */
    public static ItemMainZh3OrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainZh3OrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of item_main_zh3_order, since the library chooses
        // the implementation by this layout id.
        return (ItemMainZh3OrderBinding) bind(component, view, R.layout.item_main_zh3_order);
    }
}
