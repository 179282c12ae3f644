/*
 * Typed view holder for activity_up_coupon_center, exposing the app bar, its collapsing toolbar, a
 * radio group, a toolbar and a view pager as final fields. Every factory resolves to
 * ViewDataBinding.bind or inflateInternal with this layout's id, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given. The Impl subclass fills the
 * fields from the mapped view array.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityUpCouponCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctb;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fields are assigned in argument order, which differs from slot order; for example mToolbar
   * comes from slot 1 but is the fourth view argument.
   */
  public ActivityUpCouponCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout ctb, RadioGroup mRadioGroup, Toolbar mToolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ctb = ctb;
    this.mRadioGroup = mRadioGroup;
    this.mToolbar = mToolbar;
    this.viewPager = viewPager;
  }

  /**
   * Binds a root view already inflated from this layout, using the default component.
   */
  public static ActivityUpCouponCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpCouponCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds, and the result is cast to this
    // type.
    return (ActivityUpCouponCenterBinding)bind(component, view, R.layout.activity_up_coupon_center);
  }

  @NonNull
  public static ActivityUpCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the deprecated overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false; when it is true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUpCouponCenterBinding)inflateInternal(inflater, R.layout.activity_up_coupon_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not generated against any container.
    return (ActivityUpCouponCenterBinding)inflateInternal(inflater, R.layout.activity_up_coupon_center, null, false, component);
  }
}
