/*
 * Exposes the views of fragment_up_comment_new as final fields: an HMEmptyLayout, a padding view
 * and two TabLayouts. It also holds the factory methods for the layout. Every inflate overload
 * funnels into inflateInternal with R.layout.fragment_up_comment_new, using the default component
 * when none is given, while bind wraps a tree already inflated. A subclass supplies the actual
 * views through the protected constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed view holder for fragment_up_comment_new.
 */
public abstract class FragmentUpCommentNewBinding extends ViewDataBinding {
    @NonNull
    public final HMEmptyLayout hMEmptyLayout;

    @NonNull
    public final View paddingView;

    @NonNull
    public final TabLayout sortTabLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * sortTabLayout and tabLayout share a type, so the subclass must pass them in exactly this
     * order, or the two fields are swapped without any error.
     */
    protected FragmentUpCommentNewBinding(Object _bindingComponent, View _root, int _localFieldCount, HMEmptyLayout hMEmptyLayout, View paddingView, TabLayout sortTabLayout, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hMEmptyLayout = hMEmptyLayout;
        this.paddingView = paddingView;
        this.sortTabLayout = sortTabLayout;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentUpCommentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpCommentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUpCommentNewBinding>inflateInternal(inflater, R.layout.fragment_up_comment_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpCommentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpCommentNewBinding>inflateInternal(inflater, R.layout.fragment_up_comment_new, null, false, component);
    }

    public static FragmentUpCommentNewBinding bind(@NonNull View view) {
        // Binds an existing view using the default component; the view should be this layout's
        // root, since nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpCommentNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUpCommentNewBinding) bind(component, view, R.layout.fragment_up_comment_new);
    }
}
