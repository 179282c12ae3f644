/*
 * Gives typed access to the views of the item_648_coupon layout: two TextViews (tvAmount,
 * tvLimit), a CouponGetButton (tvGetCoupon), and gameView. gameView is not a plain view but the
 * nested binding of an included item_up_game_list layout. Callers get an instance by inflating the
 * layout or by binding an already inflated root, and overloads without a component pass the
 * default one down to inflateInternal or bind.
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

import com.a3733.cwbgamebox.widget.CouponGetButton;
import com.a3733.gamebox.R;

public abstract class Item648CouponBinding extends ViewDataBinding {
  /**
   * Nested binding, not a view: the included layout's views are reached through it, and the
   * subclass keeps it in step with this binding.
   */
  @NonNull
  public final ItemUpGameListBinding gameView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final CouponGetButton tvGetCoupon;

  @NonNull
  public final TextView tvLimit;

  public Item648CouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemUpGameListBinding gameView, TextView tvAmount, CouponGetButton tvGetCoupon,
      TextView tvLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameView = gameView;
    this.tvAmount = tvAmount;
    this.tvGetCoupon = tvGetCoupon;
    this.tvLimit = tvLimit;
  }

  @NonNull
  public static Item648CouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Item648CouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Item648CouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item648CouponBinding>inflateInternal(inflater, R.layout.item_648_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Item648CouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<Item648CouponBinding>inflateInternal(inflater, R.layout.item_648_coupon, null, false, component);
  }

  public static Item648CouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item648CouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_648_coupon layout, otherwise the cast has nothing valid
    // to rely on.
    return (Item648CouponBinding)bind(component, view, R.layout.item_648_coupon);
  }
}
