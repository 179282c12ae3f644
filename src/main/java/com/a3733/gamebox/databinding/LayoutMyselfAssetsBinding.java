/*
 * Declares the typed holder for the layout_myself_assets layout: eighteen final view references,
 * plus static factories that inflate that layout or bind an existing view and return this type.
 * The factories that take no component fill in DataBindingUtil's default component. They forward
 * to overloads that call the base inflateInternal or bind with R.layout.layout_myself_assets. A
 * subclass supplies every view through the single constructor, whose parameters follow the field
 * names in alphabetical order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

public abstract class LayoutMyselfAssetsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSqk;

  @NonNull
  public final ImageView ivSqk;

  @NonNull
  public final ImageView ivSqkBg;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llPtb;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvPtb;

  @NonNull
  public final TextView tvPtbTip;

  /**
   * Typed as MyHmyCardView rather than TextView despite its prefix; the subclass casts slot 2 to
   * that type.
   */
  @NonNull
  public final MyHmyCardView tvRecharge;

  @NonNull
  public final TextView tvSqk;

  @NonNull
  public final TextView tvSqkDay;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The views must arrive
   * in exactly this order: swapping two same-typed arguments still compiles but silently crosses
   * the fields.
   */
  public LayoutMyselfAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSqk, ImageView ivSqk, ImageView ivSqkBg, View line, View line1, View line2,
      LinearLayout llCoupon, LinearLayout llGold, LinearLayout llPtb, TextView tvAd,
      TextView tvAssets, TextView tvCouponNum, TextView tvGoldNum, TextView tvPtb, TextView tvPtbTip,
      MyHmyCardView tvRecharge, TextView tvSqk, TextView tvSqkDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSqk = clSqk;
    this.ivSqk = ivSqk;
    this.ivSqkBg = ivSqkBg;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.llCoupon = llCoupon;
    this.llGold = llGold;
    this.llPtb = llPtb;
    this.tvAd = tvAd;
    this.tvAssets = tvAssets;
    this.tvCouponNum = tvCouponNum;
    this.tvGoldNum = tvGoldNum;
    this.tvPtb = tvPtb;
    this.tvPtbTip = tvPtbTip;
    this.tvRecharge = tvRecharge;
    this.tvSqk = tvSqk;
    this.tvSqkDay = tvSqkDay;
  }

  @NonNull
  public static LayoutMyselfAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes through the two-argument overload, so the view is
    // inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMyselfAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyselfAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params. With
    // attachToRoot true, the inflated view is also added to the root.
    return ViewDataBinding.<LayoutMyselfAssetsBinding>inflateInternal(inflater, R.layout.layout_myself_assets, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMyselfAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params in the XML for the top view are not applied at
    // inflation.
    return ViewDataBinding.<LayoutMyselfAssetsBinding>inflateInternal(inflater, R.layout.layout_myself_assets, null, false, component);
  }

  public static LayoutMyselfAssetsBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyselfAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for R.layout.layout_myself_assets.
    return (LayoutMyselfAssetsBinding)bind(component, view, R.layout.layout_myself_assets);
  }
}
