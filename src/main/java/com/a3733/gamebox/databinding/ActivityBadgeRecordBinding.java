/*
 * Keeps direct references to the views of the activity_badge_record layout, so callers can use
 * them without looking each view up by id. The static inflate overloads build the view tree from
 * that layout and return a binding for it. The bind overloads wrap a view tree that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component and
 * forward to the overloads that take one, and those call into ViewDataBinding with this layout's
 * resource id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract, so a concrete subclass such as ActivityBadgeRecordBindingImpl decides which inflated
 * view goes into each field; callers obtain instances through inflate or bind rather than a
 * constructor.
 */
public abstract class ActivityBadgeRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout ctb;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llTopYear;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final HMSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTopYear;

  /**
   * Each view argument is stored as given into its final field, and the first three arguments go
   * straight to ViewDataBinding, so the caller must pass views that already belong to the inflated
   * tree.
   */
  public ActivityBadgeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      CollapsingToolbarLayout ctb, ImageView ivAvatar, ImageView ivTopBg, LinearLayout llTopYear,
      Toolbar mToolbar, HMSwipeRefreshLayout swipeRefreshLayout, TextView tvNickname,
      TextView tvTopYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ctb = ctb;
    this.ivAvatar = ivAvatar;
    this.ivTopBg = ivTopBg;
    this.llTopYear = llTopYear;
    this.mToolbar = mToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNickname = tvNickname;
    this.tvTopYear = tvTopYear;
  }

  @NonNull
  public static ActivityBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers that use no custom component need
    // only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBadgeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null parent, so the returned root view is not attached
    // anywhere and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rule: the new tree is added to root only when attachToRoot is true,
    // while a non-null root still supplies layout params when it is false.
    return ViewDataBinding.<ActivityBadgeRecordBinding>inflateInternal(inflater, R.layout.activity_badge_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the layout's root gets no parent layout params and is returned
    // detached; the caller must add it to a container or use it as the content view.
    return ViewDataBinding.<ActivityBadgeRecordBinding>inflateInternal(inflater, R.layout.activity_badge_record, null, false, component);
  }

  public static ActivityBadgeRecordBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of a tree inflated from
    // activity_badge_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view tree to this layout before the result is
    // cast to this type.
    return (ActivityBadgeRecordBinding)bind(component, view, R.layout.activity_badge_record);
  }
}
