package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_my_it_bo.
 */
public abstract class ItemMyItBoBinding extends ViewDataBinding {
    @NonNull
    public final View bean;

    protected ItemMyItBoBinding(Object _bindingComponent, View _root, int _localFieldCount, View bean) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bean = bean;
    }

    @NonNull
    public static ItemMyItBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyItBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyItBoBinding>inflateInternal(inflater, R.layout.item_my_it_bo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyItBoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyItBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyItBoBinding>inflateInternal(inflater, R.layout.item_my_it_bo, null, false, component);
    }

    public static ItemMyItBoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyItBoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyItBoBinding) bind(component, view, R.layout.item_my_it_bo);
    }
}
