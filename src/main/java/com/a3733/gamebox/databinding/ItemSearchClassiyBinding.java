/*
 * Typed holder for the item_search_classiy layout, with a sort icon, a check-more row, a
 * RecyclerView and a title text as final fields. The root view has no field here. Static factories
 * inflate or bind the layout. The overloads without a component insert DataBindingUtil's default
 * component and forward to the deprecated overloads, which call inflateInternal or bind and cast
 * the result to this type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ItemSearchClassiyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSort;
    @NonNull
    public final LinearLayout llCheckMore;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the field order, not the layout's slot order, so the subclass must reorder
     * its slots to match.
     */
    public ItemSearchClassiyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSort, LinearLayout llCheckMore, RecyclerView mRecyclerView
        , TextView tvTitle
    ) {
        // _localFieldCount is the number of observed fields the base class tracks, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSort = ivSort;
        this.llCheckMore = llCheckMore;
        this.mRecyclerView = mRecyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSearchClassiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchClassiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSearchClassiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchClassiyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_classiy, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearchClassiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSearchClassiyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_classiy, null, false, component);
    }
    /**
     * The view must be the root of item_search_classiy, since that layout id is handed to the base
     * bind.
     */
    public static ItemSearchClassiyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchClassiyBinding bind(@NonNull View view,@Nullable Object component) {
        return (ItemSearchClassiyBinding)ViewDataBinding.bind(component, view, R.layout.item_search_classiy);
    }
}
