/*
 * Exposes the RecyclerView of item_new_or_return_banner, plus static factories that inflate that
 * layout or wrap an existing root. All of them forward to ViewDataBinding, which creates the
 * concrete subclass whose constructor sets mRecyclerView once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_new_or_return_banner.
 */
public abstract class ItemNewOrReturnBannerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Called by subclasses with the RecyclerView already found in the inflated tree.
     */
    protected ItemNewOrReturnBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
    }

    @NonNull
    public static ItemNewOrReturnBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewOrReturnBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNewOrReturnBannerBinding>inflateInternal(inflater, R.layout.item_new_or_return_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewOrReturnBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewOrReturnBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewOrReturnBannerBinding>inflateInternal(inflater, R.layout.item_new_or_return_banner, null, false, component);
    }

    public static ItemNewOrReturnBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewOrReturnBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewOrReturnBannerBinding) bind(component, view, R.layout.item_new_or_return_banner);
    }
}
