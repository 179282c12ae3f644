/*
 * Exposes the thumbnail image, the game RecyclerView and the quotation text of the
 * item_up_collection layout as final fields. Static factories inflate that layout or attach to a
 * view already inflated from it. The overloads without a component argument look up the default
 * component and forward to the deprecated ones, which hand R.layout.item_up_collection to
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_up_collection.
 */
public abstract class ItemUpCollectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivThumb;

    /**
     * Assigned once from the mapped view tree and never replaced, so calling code can hold on to
     * it for the binding's lifetime.
     */
    @NonNull
    public final RecyclerView rvGame;

    @NonNull
    public final TextView tvQuotations;

    /**
     * The argument order has to match the casts in the subclass constructor: image, list, then
     * text, taken from slots 1, 2 and 3.
     */
    protected ItemUpCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumb, RecyclerView rvGame, TextView tvQuotations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.rvGame = rvGame;
        this.tvQuotations = tvQuotations;
    }

    @NonNull
    public static ItemUpCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the component from DataBindingUtil.getDefaultComponent, which is null
        // unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only provides layout params; with true, the inflated view
        // is added to root.
        return ViewDataBinding.<ItemUpCollectionBinding>inflateInternal(inflater, R.layout.item_up_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUpCollectionBinding>inflateInternal(inflater, R.layout.item_up_collection, null, false, component);
    }

    public static ItemUpCollectionBinding bind(@NonNull View view) {
        // The view should be the root of an item_up_collection layout, because the layout id
        // passed on decides the binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpCollectionBinding) bind(component, view, R.layout.item_up_collection);
    }
}
