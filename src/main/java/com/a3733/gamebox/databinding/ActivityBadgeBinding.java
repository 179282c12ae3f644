/*
 * Typed handle over the activity_badge layout, holding final references to its views. These
 * include the app bar, collapsing toolbar, swipe-refresh container, avatar and background images,
 * nickname text and the wear row (clWear, ivWear, tvWear). The constructor only stores the views
 * it is given; ActivityBadgeBindingImpl finds them and calls it. Inflate overloads without a
 * component use DataBindingUtil's default, and all of them reach ViewDataBinding.inflateInternal
 * with R.layout.activity_badge. bind attaches the type to a view already inflated from that
 * layout.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityBadgeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clWear;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout ctb;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final HMSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWear;

  /**
   * Argument order must match the field list, because subclasses pass views by position. Swapping
   * two ImageView arguments still compiles but mixes up ivAvatar, ivTopBg and ivWear.
   */
  public ActivityBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clWear, CoordinatorLayout coordinatorLayout,
      CollapsingToolbarLayout ctb, ImageView ivAvatar, ImageView ivTopBg, ImageView ivWear,
      Toolbar mToolbar, HMSwipeRefreshLayout swipeRefreshLayout, TextView tvNickname,
      TextView tvWear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clWear = clWear;
    this.coordinatorLayout = coordinatorLayout;
    this.ctb = ctb;
    this.ivAvatar = ivAvatar;
    this.ivTopBg = ivTopBg;
    this.ivWear = ivWear;
    this.mToolbar = mToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNickname = tvNickname;
    this.tvWear = tvWear;
  }

  /**
   * Goes through the two-argument overload, so the view comes back with no parent.
   */
  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBadgeBinding>inflateInternal(inflater, R.layout.activity_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBadgeBinding>inflateInternal(inflater, R.layout.activity_badge, null, false, component);
  }

  /**
   * Fills in the default component and defers to the casting overload below.
   */
  public static ActivityBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for the activity_badge layout id.
    return (ActivityBadgeBinding)bind(component, view, R.layout.activity_badge);
  }
}
