/*
 * Gives typed, non-null access to the icon and description views of item_net_game_collection,
 * which code outside the binding fills. Instances come from the static inflate overloads, which
 * build a new tree, or from bind, which wraps an existing tree. Each short overload supplies
 * DataBindingUtil's default component and calls a deprecated overload that passes the layout id to
 * ViewDataBinding. The subclass constructor sets both fields once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_net_game_collection.
 */
public abstract class ItemNetGameCollectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    /**
     * The base constructor receives _localFieldCount unchanged. The Impl subclass passes 0, since
     * it observes no fields.
     */
    protected ItemNetGameCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static ItemNetGameCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given, its layout params are applied to the new root, and attachToRoot
        // decides whether the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNetGameCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNetGameCollectionBinding>inflateInternal(inflater, R.layout.item_net_game_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNetGameCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNetGameCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that has no parent layout
        // params.
        return ViewDataBinding.<ItemNetGameCollectionBinding>inflateInternal(inflater, R.layout.item_net_game_collection, null, false, component);
    }

    public static ItemNetGameCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNetGameCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects the binding, so the view should come from
        // item_net_game_collection.
        return (ItemNetGameCollectionBinding) bind(component, view, R.layout.item_net_game_collection);
    }
}
