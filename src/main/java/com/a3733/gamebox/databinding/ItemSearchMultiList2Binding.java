/*
 * Abstract typed holder for item_search_multi_list2 whose only exposed view is a RecyclerView. The
 * static methods create the layout-specific subclass, either by inflating
 * R.layout.item_search_multi_list2 or by binding a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default and forward to the deprecated ones. This class
 * has the same shape as ItemSearchMultiListBinding but refers to a different layout id.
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
 * Typed view holder for item_search_multi_list2.
 */
public abstract class ItemSearchMultiList2Binding extends ViewDataBinding {
    /**
     * Exposed without an adapter or layout manager. Callers set both before the list can show
     * items.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * _localFieldCount is passed straight through; the subclass passes 0.
     */
    protected ItemSearchMultiList2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
    }

    @NonNull
    public static ItemSearchMultiList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the view is added to
        // root now.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchMultiList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The type parameter fixes the return type, and inflateInternal does the layout inflation
        // and subclass lookup.
        return ViewDataBinding.<ItemSearchMultiList2Binding>inflateInternal(inflater, R.layout.item_search_multi_list2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchMultiList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchMultiList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Called with root null and attachToRoot false, so the result is a detached view with no
        // parent layout params.
        return ViewDataBinding.<ItemSearchMultiList2Binding>inflateInternal(inflater, R.layout.item_search_multi_list2, null, false, component);
    }

    public static ItemSearchMultiList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchMultiList2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on view being the root of item_search_multi_list2.
        return (ItemSearchMultiList2Binding) bind(component, view, R.layout.item_search_multi_list2);
    }
}
