/*
 * Abstract binding for item_action_recycleview_progress that exposes a FrameLayout, a RecyclerView
 * and a plain View as final fields, each set once by the subclass constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id. The bind overloads
 * return the binding for a view that was already inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so callers only choose a parent and whether to
 * attach.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_action_recycleview_progress.
 */
public abstract class ItemActionRecycleviewProgressBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flIndicator;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final View viewIndicator;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
     * passes 0.
     */
    protected ItemActionRecycleviewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flIndicator, RecyclerView mRecyclerView, View viewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flIndicator = flIndicator;
        this.mRecyclerView = mRecyclerView;
        this.viewIndicator = viewIndicator;
    }

    @NonNull
    public static ItemActionRecycleviewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionRecycleviewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActionRecycleviewProgressBinding>inflateInternal(inflater, R.layout.item_action_recycleview_progress, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActionRecycleviewProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionRecycleviewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-taking overload, with a null parent and no attaching.
        return ViewDataBinding.<ItemActionRecycleviewProgressBinding>inflateInternal(inflater, R.layout.item_action_recycleview_progress, null, false, component);
    }

    public static ItemActionRecycleviewProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActionRecycleviewProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast without a check, so view must be the root of this layout.
        return (ItemActionRecycleviewProgressBinding) bind(component, view, R.layout.item_action_recycleview_progress);
    }
}
