/*
 * Declares typed fields for the fragment_main_zu_hao4 layout: a corLayout view, an HMEmptyLayout
 * and the hotRecyclerView RecyclerView. The static inflate overloads inflate
 * R.layout.fragment_main_zu_hao4 through inflateInternal, and the variants without a component
 * fill in DataBindingUtil's default component. bind builds a binding over a tree that is already
 * inflated. The protected constructor receives the three views from a subclass, which locates them
 * first.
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
import com.a3733.gamebox.R;

/**
 * Typed view holder for fragment_main_zu_hao4.
 */
public abstract class FragmentMainZuHao4Binding extends ViewDataBinding {
    /**
     * Typed only as View, so callers needing a specific subclass must cast it themselves.
     */
    @NonNull
    public final View corLayout;

    /**
     * Type comes from cn.melsavio.libraries.widget, so that library must be on the classpath for
     * this class to load.
     */
    @NonNull
    public final HMEmptyLayout hMEmptyLayout;

    @NonNull
    public final RecyclerView hotRecyclerView;

    /**
     * Order of parameters matches slots 1 to 3 in the implementation's mapping.
     */
    protected FragmentMainZuHao4Binding(Object _bindingComponent, View _root, int _localFieldCount, View corLayout, HMEmptyLayout hMEmptyLayout, RecyclerView hotRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.corLayout = corLayout;
        this.hMEmptyLayout = hMEmptyLayout;
        this.hotRecyclerView = hotRecyclerView;
    }

    @NonNull
    public static FragmentMainZuHao4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainZuHao4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Parent and attach flag are passed straight to inflateInternal along with the layout id.
        return ViewDataBinding.<FragmentMainZuHao4Binding>inflateInternal(inflater, R.layout.fragment_main_zu_hao4, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainZuHao4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no component argument from the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainZuHao4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With attachToRoot false and no parent, the root is returned detached.
        return ViewDataBinding.<FragmentMainZuHao4Binding>inflateInternal(inflater, R.layout.fragment_main_zu_hao4, null, false, component);
    }

    public static FragmentMainZuHao4Binding bind(@NonNull View view) {
        // Uses the default component for an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainZuHao4Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses which binding class is created, and the cast assumes view is the
        // root of that layout.
        return (FragmentMainZuHao4Binding) bind(component, view, R.layout.fragment_main_zu_hao4);
    }
}
