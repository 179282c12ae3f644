/*
 * Gives direct references to the ten views of item_up_coupon_new: a ShapeableImageView ivIcon, a
 * LinearLayout layoutTag and eight text views. The text views are tvName, tvPrice, tvPriceUnit,
 * tvType, tvMark, tvSubTitle, tvTotalCount and tvGetCoupon. The static inflate and bind methods
 * pass R.layout.item_up_coupon_new to the ViewDataBinding helpers, and the constructor just stores
 * the views it is given. No field is declared for the root view, so the root is reached through
 * getRoot().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemUpCouponNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvType;

  /**
   * Stores views in alphabetical field order, with ivIcon first and tvType last; it does not check
   * them for null.
   */
  public ItemUpCouponNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivIcon, LinearLayout layoutTag, TextView tvGetCoupon, TextView tvMark,
      TextView tvName, TextView tvPrice, TextView tvPriceUnit, TextView tvSubTitle,
      TextView tvTotalCount, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutTag = layoutTag;
    this.tvGetCoupon = tvGetCoupon;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSubTitle = tvSubTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvType = tvType;
  }

  /**
   * Fills in the default component. With attachToRoot false, the parent only supplies layout
   * parameters and adds the row later.
   */
  @NonNull
  public static ItemUpCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form delegates here. component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemUpCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpCouponNewBinding>inflateInternal(inflater, R.layout.item_up_coupon_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for when the row's parent is not yet known.
   */
  @NonNull
  public static ItemUpCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpCouponNewBinding>inflateInternal(inflater, R.layout.item_up_coupon_new, null, false, component);
  }

  public static ItemUpCouponNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the helper's result, so pass only views inflated from item_up_coupon_new.
   */
  @Deprecated
  public static ItemUpCouponNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpCouponNewBinding)bind(component, view, R.layout.item_up_coupon_new);
  }
}
