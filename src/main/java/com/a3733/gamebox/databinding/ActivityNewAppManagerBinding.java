/*
 * Creates bindings for layout activity_new_app_manager, which has no view fields, by inflating it
 * or by attaching to a root already inflated from it. Every factory funnels into a ViewDataBinding
 * helper given this layout's resource id.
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
 * Typed view holder for activity_new_app_manager.
 */
public abstract class ActivityNewAppManagerBinding extends ViewDataBinding {


    /**
     * Only base state is set, with 0 observed fields from the subclass.
     */
    protected ActivityNewAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityNewAppManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and lets the deprecated overload do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewAppManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the new tree joins root or root only provides layout
        // parameters.
        return ViewDataBinding.<ActivityNewAppManagerBinding>inflateInternal(inflater, R.layout.activity_new_app_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewAppManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless, unattached inflate.
        return ViewDataBinding.<ActivityNewAppManagerBinding>inflateInternal(inflater, R.layout.activity_new_app_manager, null, false, component);
    }

    public static ActivityNewAppManagerBinding bind(@NonNull View view) {
        // Expects the root inflated from this layout, as the lookup uses its layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewAppManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic ViewDataBinding result.
        return (ActivityNewAppManagerBinding) bind(component, view, R.layout.activity_new_app_manager);
    }
}
