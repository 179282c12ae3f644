/*
 * Exposes four views of fragment_main_home_rank_tab: the root ConstraintLayout named llTop, a
 * LinearLayout, a Material TabLayout and a NoScrollViewPager. Static factories inflate the layout
 * or wrap an existing view. All of them route through ViewDataBinding with the layout id, which
 * builds the subclass that supplies these views.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMainHomeRankTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTabLayout;

  /**
   * llTop is the layout's root view itself, so it is the view a caller attaches or returns.
   */
  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as the app's own pager class, so the layout must declare that class for the subclass's
   * cast to succeed.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The parameters follow alphabetical field order, and the subclass passes the root slot 0 as
   * llTop, the second argument.
   */
  public FragmentMainHomeRankTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTabLayout, ConstraintLayout llTop, TabLayout tabLayout,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabLayout = llTabLayout;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainHomeRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHomeRankTabBinding>inflateInternal(inflater, R.layout.fragment_main_home_rank_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentMainHomeRankTabBinding>inflateInternal(inflater, R.layout.fragment_main_home_rank_tab, null, false, component);
  }

  public static FragmentMainHomeRankTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeRankTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainHomeRankTabBinding)bind(component, view, R.layout.fragment_main_home_rank_tab);
  }
}
