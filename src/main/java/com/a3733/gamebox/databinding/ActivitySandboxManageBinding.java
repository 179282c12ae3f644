/*
 * Declares the typed view fields for activity_sandbox_manage and the static entry points that
 * produce a binding for it. Every inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.activity_sandbox_manage to ViewDataBinding's inflateInternal or bind. The subclass
 * supplies the four views from the mapped tree, and the constructor stores them in final fields
 * that stay fixed for the binding's life.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for activity_sandbox_manage.
 */
public abstract class ActivitySandboxManageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView tvClearData;

    @NonNull
    public final TextView tvDeleteApp;

    @NonNull
    public final TextView tvSelectAll;

    /**
     * _localFieldCount is the number of observed fields the base class tracks, and the subclass
     * passes 0. The four views arrive in the subclass's slot order 1 to 4.
     */
    protected ActivitySandboxManageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBottom, TextView tvClearData, TextView tvDeleteApp, TextView tvSelectAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.tvClearData = tvClearData;
        this.tvDeleteApp = tvDeleteApp;
        this.tvSelectAll = tvSelectAll;
    }

    @NonNull
    public static ActivitySandboxManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySandboxManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; root may be null, in which
        // case nothing is attached.
        return ViewDataBinding.<ActivitySandboxManageBinding>inflateInternal(inflater, R.layout.activity_sandbox_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySandboxManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySandboxManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater cannot build the root's XML layout parameters, so they
        // are not applied and the caller must add the root view to a parent itself.
        return ViewDataBinding.<ActivitySandboxManageBinding>inflateInternal(inflater, R.layout.activity_sandbox_manage, null, false, component);
    }

    public static ActivitySandboxManageBinding bind(@NonNull View view) {
        // Looks up the default component, then defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySandboxManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a tree inflated from
        // activity_sandbox_manage.
        return (ActivitySandboxManageBinding) bind(component, view, R.layout.activity_sandbox_manage);
    }
}
