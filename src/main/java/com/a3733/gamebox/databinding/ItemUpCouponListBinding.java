/*
 * Holds the ten views of item_up_coupon_list: the root ConstraintLayout cl, ivBg, line,
 * progressBar and six text views including tvAmount, tvSymbol, tvRemain and tvGet. Callers either
 * inflate a new tree or bind an existing one, and both paths end in ViewDataBinding helpers with
 * R.layout.item_up_coupon_list. Every field is final and marked non-null, so views are reached
 * directly instead of by id lookup.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpCouponListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDoorSill;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Receives views in alphabetical field order. cl, the root, is exposed as a field here, unlike
   * layouts whose root stays in the concrete class.
   */
  public ItemUpCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView ivBg, ImageView line, ProgressBar progressBar,
      TextView tvAmount, TextView tvDoorSill, TextView tvGet, TextView tvLimit, TextView tvRemain,
      TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivBg = ivBg;
    this.line = line;
    this.progressBar = progressBar;
    this.tvAmount = tvAmount;
    this.tvDoorSill = tvDoorSill;
    this.tvGet = tvGet;
    this.tvLimit = tvLimit;
    this.tvRemain = tvRemain;
    this.tvSymbol = tvSymbol;
  }

  /**
   * Default-component variant; attachToRoot decides whether the row is added to root right away.
   */
  @NonNull
  public static ItemUpCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpCouponListBinding>inflateInternal(inflater, R.layout.item_up_coupon_list, root, attachToRoot, component);
  }

  /**
   * Has no parent at inflate time, so root layout values that need parent LayoutParams are
   * dropped.
   */
  @NonNull
  public static ItemUpCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpCouponListBinding>inflateInternal(inflater, R.layout.item_up_coupon_list, null, false, component);
  }

  /**
   * Use this on a view inflated from item_up_coupon_list; the result is cast to this type.
   */
  public static ItemUpCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpCouponListBinding)bind(component, view, R.layout.item_up_coupon_list);
  }
}
