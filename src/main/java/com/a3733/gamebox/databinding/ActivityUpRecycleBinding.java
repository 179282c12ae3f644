/*
 * Binding base for activity_up_recycle that declares no view fields; everything is reached from
 * the root. Each factory without a component supplies DataBindingUtil's default component and
 * defers to the matching overload. That overload either inflates R.layout.activity_up_recycle
 * through inflateInternal or binds an already inflated view.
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
 * Typed view holder for activity_up_recycle.
 */
public abstract class ActivityUpRecycleBinding extends ViewDataBinding {


    /**
     * The subclass passes 0 for _localFieldCount, as it observes no fields.
     */
    protected ActivityUpRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityUpRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUpRecycleBinding>inflateInternal(inflater, R.layout.activity_up_recycle, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpRecycleBinding>inflateInternal(inflater, R.layout.activity_up_recycle, null, false, component);
    }

    /**
     * Expects the root of a view tree inflated from activity_up_recycle, since the cast depends on
     * it.
     */
    public static ActivityUpRecycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpRecycleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpRecycleBinding) bind(component, view, R.layout.activity_up_recycle);
    }
}
