/*
 * Holds typed references to the fragment_main_up_home layout: a top LinearLayout, the nested
 * binding of the included search bar, a TabLayout and a NoScrollViewPager. It also offers static
 * factories that build the binding. Factories without a component argument take DataBindingUtil's
 * default component and forward to the overload that inflates or binds against this layout id. The
 * concrete subclass supplies the views through the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMainUpHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final IncludeUpHomeTabSearchNewBinding searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Each field is assigned once here; the subclass passes 1 as _localFieldCount because it
   * observes the nested search binding.
   */
  public FragmentMainUpHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, IncludeUpHomeTabSearchNewBinding searchView, TabLayout tabLayout,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainUpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainUpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainUpHomeBinding>inflateInternal(inflater, R.layout.fragment_main_up_home, null, false, component);
  }

  @NonNull
  public static FragmentMainUpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainUpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainUpHomeBinding>inflateInternal(inflater, R.layout.fragment_main_up_home, root, attachToRoot, component);
  }

  public static FragmentMainUpHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainUpHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id and its result is cast to this type, so the view
    // passed in should come from fragment_main_up_home.
    return (FragmentMainUpHomeBinding)bind(component, view, R.layout.fragment_main_up_home);
  }
}
