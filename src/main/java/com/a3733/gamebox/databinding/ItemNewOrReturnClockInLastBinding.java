/*
 * Wraps item_new_or_return_clock_in_last and exposes no view fields, only the root held by
 * ViewDataBinding. Static factories inflate the layout or bind a view already inflated from it.
 * Each factory forwards to ViewDataBinding, which returns the concrete subclass.
 */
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
 * Typed view holder for item_new_or_return_clock_in_last.
 */
public abstract class ItemNewOrReturnClockInLastBinding extends ViewDataBinding {


    /**
     * Only the component, root and local field count reach the parent; there are no views to
     * store.
     */
    protected ItemNewOrReturnClockInLastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemNewOrReturnClockInLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewOrReturnClockInLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNewOrReturnClockInLastBinding>inflateInternal(inflater, R.layout.item_new_or_return_clock_in_last, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewOrReturnClockInLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewOrReturnClockInLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewOrReturnClockInLastBinding>inflateInternal(inflater, R.layout.item_new_or_return_clock_in_last, null, false, component);
    }

    public static ItemNewOrReturnClockInLastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewOrReturnClockInLastBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewOrReturnClockInLastBinding) bind(component, view, R.layout.item_new_or_return_clock_in_last);
    }
}
