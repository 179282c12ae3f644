/*
 * Exposes the single tvTitle TextView of item_main_zuhao7_left and offers static ways to get a
 * binding, either by inflating that layout or by attaching to a view already inflated from it.
 * Each inflate overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin, which calls ViewDataBinding.inflateInternal with
 * R.layout.item_main_zuhao7_left. The bind overloads follow the same path through the layout-keyed
 * bind call.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_main_zuhao7_left.
 */
public abstract class ItemMainZuhao7LeftBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    protected ItemMainZuhao7LeftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMainZuhao7LeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZuhao7LeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMainZuhao7LeftBinding>inflateInternal(inflater, R.layout.item_main_zuhao7_left, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainZuhao7LeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainZuhao7LeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and takes no layout
        // params from any parent.
        return ViewDataBinding.<ItemMainZuhao7LeftBinding>inflateInternal(inflater, R.layout.item_main_zuhao7_left, null, false, component);
    }

    public static ItemMainZuhao7LeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainZuhao7LeftBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the lookup builds, which is why the cast to
        // this type holds.
        return (ItemMainZuhao7LeftBinding) bind(component, view, R.layout.item_main_zuhao7_left);
    }
}
