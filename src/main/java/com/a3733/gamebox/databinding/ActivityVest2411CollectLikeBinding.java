/*
 * Binds the activity_vest2411_collect_like layout to two typed view fields, a TabLayout and a
 * ViewPager. Callers get an instance either from a static inflate overload, which inflates the
 * layout, or from bind, which wraps a view that is already inflated. Every path ends in the data
 * binding library, which builds the concrete subclass and fills the fields through the
 * constructor. The overloads that take a component are deprecated, and the others pass
 * DataBindingUtil.getDefaultComponent() in its place.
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

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityVest2411CollectLikeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes both views already located in the inflated tree, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public ActivityVest2411CollectLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVest2411CollectLikeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVest2411CollectLikeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityVest2411CollectLikeBinding>inflateInternal(inflater, R.layout.activity_vest2411_collect_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVest2411CollectLikeBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, with the null root and false attach
    // flag set below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVest2411CollectLikeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityVest2411CollectLikeBinding>inflateInternal(inflater, R.layout.activity_vest2411_collect_like, null, false, component);
  }

  public static ActivityVest2411CollectLikeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVest2411CollectLikeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id lets the library pick the matching binding class, so the cast holds only for a
    // view inflated from this layout.
    return (ActivityVest2411CollectLikeBinding)bind(component, view, R.layout.activity_vest2411_collect_like);
  }
}
