/*
 * Declares no view fields for load_search_before. It only offers static factories that inflate or
 * bind that layout through ViewDataBinding, with LoadSearchBeforeBindingImpl as the concrete
 * class, so callers reach the views through getRoot().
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
 * Typed view holder for load_search_before.
 */
public abstract class LoadSearchBeforeBinding extends ViewDataBinding {


    /**
     * Passes the component, root and field count straight to ViewDataBinding; there are no views
     * to store.
     */
    protected LoadSearchBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default component. root is the parent for layout parameters, and attachToRoot
     * decides whether the view is added to it.
     */
    @NonNull
    public static LoadSearchBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; takes an explicit component.
     */
    @NonNull
    @Deprecated
    public static LoadSearchBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LoadSearchBeforeBinding>inflateInternal(inflater, R.layout.load_search_before, root, attachToRoot, component);
    }

    /**
     * Detached inflation with no parent.
     */
    @NonNull
    public static LoadSearchBeforeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadSearchBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoadSearchBeforeBinding>inflateInternal(inflater, R.layout.load_search_before, null, false, component);
    }

    /**
     * For a view already inflated from load_search_before.
     */
    public static LoadSearchBeforeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that ViewDataBinding builds for this layout id.
     */
    @Deprecated
    public static LoadSearchBeforeBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoadSearchBeforeBinding) bind(component, view, R.layout.load_search_before);
    }
}
