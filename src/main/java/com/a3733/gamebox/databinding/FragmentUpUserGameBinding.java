/*
 * Exposes the TabLayout and NoScrollViewPager of the fragment_up_user_game layout as typed fields
 * and provides inflate and bind factories for it. The non-deprecated factories fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or bind with the layout id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentUpUserGameBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Stores the two views passed in by the subclass after it has resolved them from the view
     * tree.
     */
    public FragmentUpUserGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , NoScrollViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * When attachToRoot is true the inflated layout is added to root; either way the binding for
     * the layout's root view is returned.
     */
    @NonNull
    public static FragmentUpUserGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentUpUserGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpUserGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentUpUserGameBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.fragment_up_user_game, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentUpUserGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentUpUserGameBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.fragment_up_user_game, null, false, bindingComponent);
    }
    /**
     * Binds an existing view, which must have been inflated from fragment_up_user_game.
     */
    public static FragmentUpUserGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpUserGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentUpUserGameBinding)bind(bindingComponent, view, com.a3733.gamebox.R.layout.fragment_up_user_game);
    }
}
