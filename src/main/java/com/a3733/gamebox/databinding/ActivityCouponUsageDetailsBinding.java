/*
 * Gives typed entry points for R.layout.activity_coupon_usage_details. Both inflate paths hand
 * that layout id to ViewDataBinding.inflateInternal, and bind wraps a view that was already
 * inflated from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * The class declares no view fields, so callers reach the layout's views only through the root.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityCouponUsageDetailsBinding extends ViewDataBinding {
  public ActivityCouponUsageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCouponUsageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with no parent and without attaching, so the caller must add the returned
    // root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponUsageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCouponUsageDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_usage_details, null, false, component);
  }

  @NonNull
  public static ActivityCouponUsageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponUsageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. If parent is null, the
    // root stays detached.
    return (ActivityCouponUsageDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_usage_details, parent, attachToParent, component);
  }

  public static ActivityCouponUsageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponUsageDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view was inflated from this layout, because the layout id
    // chooses the binding class that is returned.
    return (ActivityCouponUsageDetailsBinding)bind(component, view, R.layout.activity_coupon_usage_details);
  }
}
