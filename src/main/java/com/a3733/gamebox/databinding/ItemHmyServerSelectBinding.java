/*
 * Binds the item_hmy_server_select layout to typed references: the ConstraintLayout cl, two image
 * views and three text views, each set once in the constructor. The short factory forms substitute
 * DataBindingUtil's default component and call the overloads that take a component. Those
 * overloads either inflate through ViewDataBinding.inflateInternal or look up an existing view's
 * binding by layout id, and they return the concrete subclass.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemHmyServerSelectBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivVipSign;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWait;

    public ItemHmyServerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cl, ImageView ivSelect, ImageView ivVipSign, TextView tvStatus, TextView tvTitle,
            TextView tvWait) {
        // The concrete subclass passes 0 here, because this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.ivSelect = ivSelect;
        this.ivVipSign = ivVipSign;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvWait = tvWait;
    }

    @NonNull
    public static ItemHmyServerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHmyServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHmyServerSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHmyServerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; in either case a non-null
        // root supplies the layout params.
        return ViewDataBinding.<ItemHmyServerSelectBinding>inflateInternal(inflater, R.layout.item_hmy_server_select, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHmyServerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and has no layout params.
        return ViewDataBinding.<ItemHmyServerSelectBinding>inflateInternal(inflater, R.layout.item_hmy_server_select, null, false, component);
    }

    @Deprecated
    public static ItemHmyServerSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this layout id being of this type.
        return (ItemHmyServerSelectBinding)bind(component, view, R.layout.item_hmy_server_select);
    }
}
