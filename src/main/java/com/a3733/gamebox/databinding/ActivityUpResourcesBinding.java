/*
 * Binding base for activity_up_resources, exposing the ivUp image and the llSearch container as
 * typed fields set once in the constructor. Inflate and bind calls without a component pass
 * DataBindingUtil's default component on to the overloads that take one. Those overloads either
 * inflate R.layout.activity_up_resources through inflateInternal or wrap an existing view.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for activity_up_resources.
 */
public abstract class ActivityUpResourcesBinding extends ViewDataBinding {
    /**
     * ImageView taken from slot 1 of the Impl's bindings array.
     */
    @NonNull
    public final ImageView ivUp;

    /**
     * LinearLayout taken from slot 2; the Impl casts to this type.
     */
    @NonNull
    public final LinearLayout llSearch;

    /**
     * Views arrive in slot order, ivUp then llSearch.
     */
    protected ActivityUpResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUp, LinearLayout llSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUp = ivUp;
        this.llSearch = llSearch;
    }

    @NonNull
    public static ActivityUpResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUpResourcesBinding>inflateInternal(inflater, R.layout.activity_up_resources, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpResourcesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpResourcesBinding>inflateInternal(inflater, R.layout.activity_up_resources, null, false, component);
    }

    /**
     * Assumes view is the root of an activity_up_resources tree; the returned binding is cast to
     * this type.
     */
    public static ActivityUpResourcesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpResourcesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpResourcesBinding) bind(component, view, R.layout.activity_up_resources);
    }
}
