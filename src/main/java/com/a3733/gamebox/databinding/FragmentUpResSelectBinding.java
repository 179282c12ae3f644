/*
 * Gives typed access to four views of the fragment_up_res_select layout (a top ConstraintLayout,
 * two ImageViews and a TabLayout) and offers static inflate and bind factories for it. Each
 * factory ends in inflateInternal or bind with that layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentUpResSelectBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * _localFieldCount goes to the superclass to size the set of observed fields; the view
     * references arrive already resolved and are stored as given.
     */
    public FragmentUpResSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTop
        , ImageView ivImage1
        , ImageView ivImage2
        , TabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentUpResSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, as the two-argument overload does, so the
     * caller must add the returned root view to a hierarchy itself.
     */
    @NonNull
    public static FragmentUpResSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUpResSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentUpResSelectBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.fragment_up_res_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentUpResSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentUpResSelectBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.fragment_up_res_select, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated; the cast assumes the view came from
     * fragment_up_res_select.
     */
    public static FragmentUpResSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpResSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentUpResSelectBinding)bind(bindingComponent, view, com.a3733.gamebox.R.layout.fragment_up_res_select);
    }
}
