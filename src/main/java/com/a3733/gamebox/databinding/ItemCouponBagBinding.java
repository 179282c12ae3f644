/*
 * Holds the five TextViews of the item_coupon_bag layout, and gives static factories that inflate
 * that layout or bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the ones calling
 * ViewDataBinding.inflateInternal or bind with that layout id. The fields are set once in the
 * constructor from arguments a subclass supplies.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemCouponBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSymbol;

  /**
   * All five views share the type TextView, so the subclass must keep this argument order; a swap
   * would compile and put the wrong text in each view.
   */
  public ItemCouponBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvEffectiveTime, TextView tvLimit, TextView tvName,
      TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvSymbol = tvSymbol;
  }

  @NonNull
  public static ItemCouponBagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and receives the view when attachToRoot is true.
    return ViewDataBinding.<ItemCouponBagBinding>inflateInternal(inflater, R.layout.item_coupon_bag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCouponBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBagBinding>inflateInternal(inflater, R.layout.item_coupon_bag, null, false, component);
  }

  public static ItemCouponBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_coupon_bag, because the lookup is keyed by that layout
    // id.
    return (ItemCouponBagBinding)bind(component, view, R.layout.item_coupon_bag);
  }
}
