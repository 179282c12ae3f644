/*
 * Gives typed access to the four views of item_up_coupon: ivIcon, tvTitle, tvContent and the
 * RecyclerView rvCoupon. The static inflate and bind overloads all resolve to ViewDataBinding
 * helpers with R.layout.item_up_coupon, and they fill in the default component when the caller
 * passes none. rvCoupon is only a reference; nothing here sets an adapter or layout manager on it.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ItemUpCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical order of field names, with ivIcon first and tvTitle last.
   */
  public ItemUpCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RecyclerView rvCoupon, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rvCoupon = rvCoupon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemUpCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpCouponBinding>inflateInternal(inflater, R.layout.item_up_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root gets no parent LayoutParams until it is added
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemUpCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpCouponBinding>inflateInternal(inflater, R.layout.item_up_coupon, null, false, component);
  }

  public static ItemUpCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the helper builds a binding for item_up_coupon.
   */
  @Deprecated
  public static ItemUpCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpCouponBinding)bind(component, view, R.layout.item_up_coupon);
  }
}
