/*
 * Gives typed access to the two views of the item_detail_open_server layout: a RecyclerView and a
 * title TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource id, and both bind overloads end in ViewDataBinding.bind. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The view fields are set once, in
 * the protected constructor, which a concrete subclass calls after it has located the views.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_detail_open_server.
 */
public abstract class ItemDetailOpenServerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores views the subclass has already found, and hands _localFieldCount to ViewDataBinding
     * unchanged.
     */
    protected ItemDetailOpenServerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemDetailOpenServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailOpenServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDetailOpenServerBinding>inflateInternal(inflater, R.layout.item_detail_open_server, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailOpenServerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root comes back unattached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailOpenServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailOpenServerBinding>inflateInternal(inflater, R.layout.item_detail_open_server, null, false, component);
    }

    public static ItemDetailOpenServerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailOpenServerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_detail_open_server, since the layout id
        // passed here is the one bind maps against.
        return (ItemDetailOpenServerBinding) bind(component, view, R.layout.item_detail_open_server);
    }
}
