/*
 * Binds the item_home_strategy2411 layout to typed references: an icon ImageView and three text
 * views, all final and set in the constructor. Calls made without a component get
 * DataBindingUtil's default one and are passed on to the overloads that take a component. Those
 * give R.layout.item_home_strategy2411 to ViewDataBinding, which either inflates the layout or
 * finds an existing view's binding, and they return the concrete subclass.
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

public abstract class ItemHomeStrategy2411Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvHeart;
    @NonNull
    public final TextView tvTitle;

    public ItemHomeStrategy2411Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon,
            TextView tvGameName, TextView tvHeart, TextView tvTitle) {
        // _localFieldCount sizes the base class's list of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvGameName = tvGameName;
        this.tvHeart = tvHeart;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemHomeStrategy2411Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A non-null root gives the inflated view its layout params; the view is added to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeStrategy2411Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeStrategy2411Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeStrategy2411Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeStrategy2411Binding>inflateInternal(inflater, R.layout.item_home_strategy2411, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeStrategy2411Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the result detached, with no parent layout
        // params.
        return ViewDataBinding.<ItemHomeStrategy2411Binding>inflateInternal(inflater, R.layout.item_home_strategy2411, null, false, component);
    }

    @Deprecated
    public static ItemHomeStrategy2411Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding for this layout id being of this type.
        return (ItemHomeStrategy2411Binding)bind(component, view, R.layout.item_home_strategy2411);
    }
}
