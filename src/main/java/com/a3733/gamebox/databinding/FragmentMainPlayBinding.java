/*
 * Holds typed references to the six views of the fragment_main_play layout, and provides static
 * factories that inflate that layout or wrap a root that is already inflated. The inflate paths
 * end in ViewDataBinding.inflateInternal and the bind paths end in ViewDataBinding.bind, each with
 * the layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass constructor assigns every final field once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMainPlayBinding extends ViewDataBinding {

    @NonNull
    public final HMEmptyLayout hMEmptyLayout;

    @NonNull
    public final ImageView ivChannel;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View topLine;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The view parameters come in field declaration order. A subclass has to pass them in this
     * same order, and the two ImageView parameters could be swapped without a compile error.
     */
    public FragmentMainPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HMEmptyLayout hMEmptyLayout, ImageView ivChannel, ImageView ivSearch, TabLayout tabLayout,
        View topLine, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hMEmptyLayout = hMEmptyLayout;
        this.ivChannel = ivChannel;
        this.ivSearch = ivSearch;
        this.tabLayout = tabLayout;
        this.topLine = topLine;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default component with no parent and attachToRoot false.
     */
    @NonNull
    public static FragmentMainPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the inflated view to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMainPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, always with fragment_main_play.
        return ViewDataBinding.<FragmentMainPlayBinding>inflateInternal(inflater, R.layout.fragment_main_play, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMainPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMainPlayBinding>inflateInternal(inflater, R.layout.fragment_main_play, null, false, component);
    }

    /**
     * Wraps an existing root of fragment_main_play instead of inflating a new one.
     */
    public static FragmentMainPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (FragmentMainPlayBinding)bind(component, view, R.layout.fragment_main_play);
    }
}
