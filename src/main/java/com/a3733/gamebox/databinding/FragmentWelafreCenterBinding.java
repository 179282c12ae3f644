/*
 * Holds typed references to the llTitle FrameLayout and the title TextView of the
 * fragment_welafre_center layout, plus static factories that inflate or bind that layout. Each
 * public shortcut supplies DataBindingUtil's default component and defers to a deprecated overload
 * that passes the layout id to ViewDataBinding.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWelafreCenterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout llTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called by the concrete subclass with views it has already located; here they are only
     * assigned.
     */
    public FragmentWelafreCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout llTitle
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static FragmentWelafreCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, returning a binding whose root view the
     * caller must place.
     */
    @NonNull
    public static FragmentWelafreCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWelafreCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentWelafreCenterBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.fragment_welafre_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentWelafreCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentWelafreCenterBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.fragment_welafre_center, null, false, bindingComponent);
    }
    /**
     * The view must come from fragment_welafre_center; the result is cast to this type.
     */
    public static FragmentWelafreCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWelafreCenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentWelafreCenterBinding)bind(bindingComponent, view, com.a3733.gamebox.R.layout.fragment_welafre_center);
    }
}
