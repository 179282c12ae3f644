/*
 * Gives typed access to yxldq_fragment_saved_click_points: a plain View aboutUs and a RecyclerView
 * rvSavedClickPoints, both fixed at construction. Static inflate overloads build the tree from the
 * layout id, and bind overloads wrap an existing root. Each overload without a component calls its
 * deprecated twin with DataBindingUtil.getDefaultComponent().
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
 * Typed view holder for yxldq_fragment_saved_click_points.
 */
public abstract class YxldqFragmentSavedClickPointsBinding extends ViewDataBinding {
    /**
     * Held only as a View, so callers must cast it to reach anything beyond View methods.
     */
    @NonNull
    public final View aboutUs;

    @NonNull
    public final RecyclerView rvSavedClickPoints;

    /**
     * The two views arrive already found by a concrete subclass and are never reassigned.
     */
    protected YxldqFragmentSavedClickPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, View aboutUs, RecyclerView rvSavedClickPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUs = aboutUs;
        this.rvSavedClickPoints = rvSavedClickPoints;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only provides
     * layout parameters.
     */
    @NonNull
    public static YxldqFragmentSavedClickPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YxldqFragmentSavedClickPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<YxldqFragmentSavedClickPointsBinding>inflateInternal(inflater, R.layout.yxldq_fragment_saved_click_points, root, attachToRoot, component);
    }

    /**
     * Inflates detached with a null parent, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static YxldqFragmentSavedClickPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YxldqFragmentSavedClickPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<YxldqFragmentSavedClickPointsBinding>inflateInternal(inflater, R.layout.yxldq_fragment_saved_click_points, null, false, component);
    }

    /**
     * The view must be the root of an inflated yxldq_fragment_saved_click_points, because the
     * shared bind result is cast to this type.
     */
    public static YxldqFragmentSavedClickPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YxldqFragmentSavedClickPointsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the shared bind can select the matching concrete binding for
        // this view.
        return (YxldqFragmentSavedClickPointsBinding) bind(component, view, R.layout.yxldq_fragment_saved_click_points);
    }
}
