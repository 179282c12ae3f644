/*
 * Gives typed access to the three views of the item_game_detail_rebates_item layout: a title, a
 * time text and a MyHmyCardView from lib_hmycloud. An instance comes either from an inflate
 * overload, which creates the view tree, or from bind, which wraps an existing one. In both cases
 * ViewDataBinding builds the object, and the subclass that follows this file supplies the views.
 * Each field is final and set once, in the constructor.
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

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_game_detail_rebates_item.
 */
public abstract class ItemGameDetailRebatesItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    /**
     * Typed as MyHmyCardView rather than TextView. The subclass casts slot 2 to this class, so the
     * layout's tvGrant view must be one.
     */
    @NonNull
    public final com.a3733.lib_hmycloud.view.MyHmyCardView tvGrant;

    @NonNull
    public final TextView tvTime;

    /**
     * Arguments arrive in field order (title, tvGrant, tvTime), which matches slots 1, 2 and 3 in
     * the subclass.
     */
    protected ItemGameDetailRebatesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, com.a3733.lib_hmycloud.view.MyHmyCardView tvGrant, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvGrant = tvGrant;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemGameDetailRebatesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailRebatesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root is used only to build
        // LayoutParams, and attaching the view is left to the caller.
        return ViewDataBinding.<ItemGameDetailRebatesItemBinding>inflateInternal(inflater, R.layout.item_game_detail_rebates_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameDetailRebatesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameDetailRebatesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view has no LayoutParams from its XML root
        // until a parent supplies them.
        return ViewDataBinding.<ItemGameDetailRebatesItemBinding>inflateInternal(inflater, R.layout.item_game_detail_rebates_item, null, false, component);
    }

    public static ItemGameDetailRebatesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameDetailRebatesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_game_detail_rebates_item layout.
        return (ItemGameDetailRebatesItemBinding) bind(component, view, R.layout.item_game_detail_rebates_item);
    }
}
