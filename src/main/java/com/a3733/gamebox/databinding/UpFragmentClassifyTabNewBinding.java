/*
 * Gives typed access to the up_fragment_classify_tab_new layout. It holds an empty-state layout, a
 * list view and two RecyclerViews as final fields, each set once at construction. Callers get an
 * instance from the static factories: inflate builds the view tree from the layout id, and bind
 * wraps a tree that already exists. Each overload without a component calls a deprecated one with
 * DataBindingUtil.getDefaultComponent(). Unlike UpFragmentClassifyTabBinding, it exposes no
 * fragment variable.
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

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import com.a3733.gamebox.R;

/**
 * Typed view holder for up_fragment_classify_tab_new.
 */
public abstract class UpFragmentClassifyTabNewBinding extends ViewDataBinding {
    @NonNull
    public final HMEmptyLayout emptyLayout;

    @NonNull
    public final HMRecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvClassify;

    @NonNull
    public final RecyclerView rvClassify2;

    protected UpFragmentClassifyTabNewBinding(Object _bindingComponent, View _root, int _localFieldCount, HMEmptyLayout emptyLayout, HMRecyclerView recyclerView, RecyclerView rvClassify, RecyclerView rvClassify2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.rvClassify = rvClassify;
        this.rvClassify2 = rvClassify2;
    }

    /**
     * Inflates under root and adds the new view to root only when attachToRoot is true. Otherwise
     * root just supplies layout parameters.
     */
    @NonNull
    public static UpFragmentClassifyTabNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpFragmentClassifyTabNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<UpFragmentClassifyTabNewBinding>inflateInternal(inflater, R.layout.up_fragment_classify_tab_new, root, attachToRoot, component);
    }

    @NonNull
    public static UpFragmentClassifyTabNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpFragmentClassifyTabNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpFragmentClassifyTabNewBinding>inflateInternal(inflater, R.layout.up_fragment_classify_tab_new, null, false, component);
    }

    /**
     * The view must be the root of an up_fragment_classify_tab_new tree, because the shared bind
     * result is cast to this type.
     */
    public static UpFragmentClassifyTabNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpFragmentClassifyTabNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (UpFragmentClassifyTabNewBinding) bind(component, view, R.layout.up_fragment_classify_tab_new);
    }
}
