/*
 * Abstract typed holder for item_search_multi_classify_collect. It exposes a RecyclerView, a
 * "more" text and two title texts as public final fields, which are filled by the subclass
 * constructor. The static inflate overloads turn a LayoutInflater, an optional parent and a
 * component into a binding, and the bind overloads wrap a view that is already inflated. Both
 * paths go through ViewDataBinding with this layout's id and cast the result to this type.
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
 * Typed view holder for item_search_multi_classify_collect.
 */
public abstract class ItemSearchMultiClassifyCollectBinding extends ViewDataBinding {
    /**
     * The list view inside the layout. This class sets no adapter or layout manager on it, so the
     * caller has to attach them before items appear.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Exposed so the caller can attach its own click handling, since the binding sets no listener
     * on it.
     */
    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    /**
     * The parameter order matches the casts in the subclass constructor: list, more, title, second
     * title. Reordering either side breaks the casts.
     */
    protected ItemSearchMultiClassifyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView, TextView tvMore, TextView tvTitle, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    @NonNull
    public static ItemSearchMultiClassifyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchMultiClassifyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root immediately. Root must then
        // be non-null, as LayoutInflater requires.
        return ViewDataBinding.<ItemSearchMultiClassifyCollectBinding>inflateInternal(inflater, R.layout.item_search_multi_classify_collect, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchMultiClassifyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchMultiClassifyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: no parent, and attachToRoot is false.
        return ViewDataBinding.<ItemSearchMultiClassifyCollectBinding>inflateInternal(inflater, R.layout.item_search_multi_classify_collect, null, false, component);
    }

    public static ItemSearchMultiClassifyCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchMultiClassifyCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_search_multi_classify_collect for the cast to succeed.
        return (ItemSearchMultiClassifyCollectBinding) bind(component, view, R.layout.item_search_multi_classify_collect);
    }
}
