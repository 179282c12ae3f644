/*
 * Provides the entry points for getting a binding of activity_sandbox_screen_record, which exposes
 * no view fields of its own. Only the root is available, reached through the ViewDataBinding base.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent() to a deprecated
 * twin. That twin passes R.layout.activity_sandbox_screen_record to inflateInternal or bind.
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
 * Typed view holder for activity_sandbox_screen_record.
 */
public abstract class ActivitySandboxScreenRecordBinding extends ViewDataBinding {


    /**
     * Only forwards the arguments to ViewDataBinding, since the class has no fields to fill.
     */
    protected ActivitySandboxScreenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySandboxScreenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySandboxScreenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, and a null root means nothing
        // is attached.
        return ViewDataBinding.<ActivitySandboxScreenRecordBinding>inflateInternal(inflater, R.layout.activity_sandbox_screen_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySandboxScreenRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySandboxScreenRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not applied, and the caller must
        // add the root view to a parent itself.
        return ViewDataBinding.<ActivitySandboxScreenRecordBinding>inflateInternal(inflater, R.layout.activity_sandbox_screen_record, null, false, component);
    }

    public static ActivitySandboxScreenRecordBinding bind(@NonNull View view) {
        // Looks up the default component, then defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySandboxScreenRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a tree inflated from
        // activity_sandbox_screen_record.
        return (ActivitySandboxScreenRecordBinding) bind(component, view, R.layout.activity_sandbox_screen_record);
    }
}
