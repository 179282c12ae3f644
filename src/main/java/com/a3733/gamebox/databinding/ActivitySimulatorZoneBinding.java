/*
 * Holds direct references to the seven named views of the activity_simulator_zone layout: a
 * toolbar and divider line, an app bar over a top list, a tab strip with its pager, and an
 * empty-state layout. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to their deprecated counterparts, which pass
 * the layout id to ViewDataBinding; the concrete subclass fills every field through the
 * constructor by position.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySimulatorZoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled from slot 7 of the subclass's bindings array, the last id it registers.
   */
  @NonNull
  public final HMEmptyLayout hMEmptyLayout;

  /**
   * line1 and toolBarLayout are both plain View, so swapping their constructor arguments compiles
   * yet binds each field to the other view.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View toolBarLayout;

  /**
   * Filled from slot 4, between the app bar and the tab strip in the subclass's id map.
   */
  @NonNull
  public final HMRecyclerView topRecyclerView;

  @NonNull
  public final ViewPager viewPager;

  public ActivitySimulatorZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, HMEmptyLayout hMEmptyLayout, View line1,
      TabLayout tabLayout, View toolBarLayout, HMRecyclerView topRecyclerView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.hMEmptyLayout = hMEmptyLayout;
    this.line1 = line1;
    this.tabLayout = tabLayout;
    this.toolBarLayout = toolBarLayout;
    this.topRecyclerView = topRecyclerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySimulatorZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimulatorZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout attributes
    // are not resolved against any container.
    return ViewDataBinding.<ActivitySimulatorZoneBinding>inflateInternal(inflater, R.layout.activity_simulator_zone, null, false, component);
  }

  @NonNull
  public static ActivitySimulatorZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets its layout params apply, and attachToRoot true also adds the view to
    // that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimulatorZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimulatorZoneBinding>inflateInternal(inflater, R.layout.activity_simulator_zone, root, attachToRoot, component);
  }

  public static ActivitySimulatorZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimulatorZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding created for activity_simulator_zone.
    return (ActivitySimulatorZoneBinding)bind(component, view, R.layout.activity_simulator_zone);
  }
}
