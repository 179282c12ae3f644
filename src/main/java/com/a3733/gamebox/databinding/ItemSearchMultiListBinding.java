/*
 * Abstract typed holder for item_search_multi_list, exposing one RecyclerView field. Callers get
 * an instance from inflate, which creates the view tree, or from bind, which wraps an existing
 * root. Both route through ViewDataBinding with R.layout.item_search_multi_list, which selects the
 * concrete subclass. It has the same structure as ItemSearchMultiList2Binding, so only the layout
 * id separates them.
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
 * Typed view holder for item_search_multi_list.
 */
public abstract class ItemSearchMultiListBinding extends ViewDataBinding {
    /**
     * Left without an adapter here; the caller supplies the adapter and layout manager.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Stores the list view that the subclass found by id during its mapBindings pass.
     */
    protected ItemSearchMultiListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
    }

    @NonNull
    public static ItemSearchMultiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component in place of an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchMultiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false and root non-null, root only provides layout params.
        return ViewDataBinding.<ItemSearchMultiListBinding>inflateInternal(inflater, R.layout.item_search_multi_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchMultiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchMultiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Has no parent to supply layout params, so the root view keeps only the params declared
        // in its own XML.
        return ViewDataBinding.<ItemSearchMultiListBinding>inflateInternal(inflater, R.layout.item_search_multi_list, null, false, component);
    }

    public static ItemSearchMultiListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchMultiListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be this layout's root, or the cast to this type does not hold.
        return (ItemSearchMultiListBinding) bind(component, view, R.layout.item_search_multi_list);
    }
}
