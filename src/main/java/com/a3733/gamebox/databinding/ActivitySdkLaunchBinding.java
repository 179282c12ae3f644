/*
 * Declares the one typed view of activity_sdk_launch, page, typed only as View, plus the static
 * entry points that inflate or bind that layout. Each overload lacking a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.activity_sdk_launch to inflateInternal or bind.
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
 * Typed view holder for activity_sdk_launch.
 */
public abstract class ActivitySdkLaunchBinding extends ViewDataBinding {
    /**
     * Typed as plain View, and the subclass passes slot 1 with a View cast, so no narrower type is
     * checked.
     */
    @NonNull
    public final View page;

    protected ActivitySdkLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, View page) {
        super(_bindingComponent, _root, _localFieldCount);
        this.page = page;
    }

    @NonNull
    public static ActivitySdkLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySdkLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, and a null root means nothing
        // is attached.
        return ViewDataBinding.<ActivitySdkLaunchBinding>inflateInternal(inflater, R.layout.activity_sdk_launch, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySdkLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySdkLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not applied, and the caller must
        // add the root view to a parent itself.
        return ViewDataBinding.<ActivitySdkLaunchBinding>inflateInternal(inflater, R.layout.activity_sdk_launch, null, false, component);
    }

    public static ActivitySdkLaunchBinding bind(@NonNull View view) {
        // Looks up the default component, then defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySdkLaunchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a tree inflated from
        // activity_sdk_launch.
        return (ActivitySdkLaunchBinding) bind(component, view, R.layout.activity_sdk_launch);
    }
}
