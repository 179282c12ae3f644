/*
 * Gives typed access to the two views of the item_game_detail_rebates layout: a RecyclerView list
 * and a title TextView. Callers get an instance in one of two ways: by inflating the layout
 * through one of the inflate overloads, or by attaching to an already inflated view with bind.
 * Both paths go through ViewDataBinding, and the subclass that follows this file passes in the
 * views it found by id. The two fields are final and are set once, in the constructor.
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
 * Typed view holder for item_game_detail_rebates.
 */
public abstract class ItemGameDetailRebatesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView title;

    /**
     * The subclass passes in views it has already located. _localFieldCount is the number of
     * observable fields the superclass tracks, and the subclass passes 0.
     */
    protected ItemGameDetailRebatesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.title = title;
    }

    @NonNull
    public static ItemGameDetailRebatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so callers without a custom component use
        // this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailRebatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies LayoutParams for the new view, and the
        // caller must add the view to a parent itself.
        return ViewDataBinding.<ItemGameDetailRebatesBinding>inflateInternal(inflater, R.layout.item_game_detail_rebates, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameDetailRebatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailRebatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null, so LayoutInflater does not turn the layout_ attributes on the
        // layout's root element into LayoutParams for the returned view.
        return ViewDataBinding.<ItemGameDetailRebatesBinding>inflateInternal(inflater, R.layout.item_game_detail_rebates, null, false, component);
    }

    public static ItemGameDetailRebatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameDetailRebatesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when view is the root of an inflated item_game_detail_rebates
        // layout.
        return (ItemGameDetailRebatesBinding) bind(component, view, R.layout.item_game_detail_rebates);
    }
}
