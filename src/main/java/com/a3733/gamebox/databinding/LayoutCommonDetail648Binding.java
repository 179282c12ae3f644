/*
 * Gives typed handles to the views of the layout_common_detail_648 layout and static ways to get
 * them, either by inflating that layout or by wrapping a root view that already holds it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated sibling. Those siblings hand the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass finds each view by id and passes it to the constructor here, so
 * every field is set once and never reassigned.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Abstract because finding the views and running the binding cycle belong to the subclass; callers
 * get an instance only through inflate or bind.
 */
public abstract class LayoutCommonDetail648Binding extends ViewDataBinding {
  /**
   * Like every field below, this is final and filled once by the constructor, so callers can read
   * it at any time after inflate or bind returns.
   */
  @NonNull
  public final ConstraintLayout cl648Gift;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clFanli;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final LinearLayout coinLayoutTag;

  @NonNull
  public final HorizontalScrollView coinTagGroup;

  @NonNull
  public final ConstraintLayout llCouponAndActivities;

  @NonNull
  public final LinearLayout llWelfareRight;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing; it only gives sibling views a
   * line to constrain against.
   */
  @NonNull
  public final Guideline mGuideline1;

  @NonNull
  public final TextView tv648;

  @NonNull
  public final TextView tv648Take;

  @NonNull
  public final TextView tv648Unit;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponSum;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvFanli;

  @NonNull
  public final TextView tvFanliText;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftText;

  /**
   * vCouponLine and vFanliLine are typed as plain View, so only View methods such as visibility or
   * background are reachable on them.
   */
  @NonNull
  public final View vCouponLine;

  @NonNull
  public final View vFanliLine;

  /**
   * Views arrive in field order, not layout order. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the subclass passes 0.
   */
  public LayoutCommonDetail648Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl648Gift, ConstraintLayout clCoupon, ConstraintLayout clFanli,
      ConstraintLayout clGift, LinearLayout coinLayoutTag, HorizontalScrollView coinTagGroup,
      ConstraintLayout llCouponAndActivities, LinearLayout llWelfareRight, Guideline mGuideline1,
      TextView tv648, TextView tv648Take, TextView tv648Unit, TextView tvCouponPrice,
      TextView tvCouponSum, TextView tvCouponText, TextView tvFanli, TextView tvFanliText,
      TextView tvGift, TextView tvGiftText, View vCouponLine, View vFanliLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl648Gift = cl648Gift;
    this.clCoupon = clCoupon;
    this.clFanli = clFanli;
    this.clGift = clGift;
    this.coinLayoutTag = coinLayoutTag;
    this.coinTagGroup = coinTagGroup;
    this.llCouponAndActivities = llCouponAndActivities;
    this.llWelfareRight = llWelfareRight;
    this.mGuideline1 = mGuideline1;
    this.tv648 = tv648;
    this.tv648Take = tv648Take;
    this.tv648Unit = tv648Unit;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponSum = tvCouponSum;
    this.tvCouponText = tvCouponText;
    this.tvFanli = tvFanli;
    this.tvFanliText = tvFanliText;
    this.tvGift = tvGift;
    this.tvGiftText = tvGiftText;
    this.vCouponLine = vCouponLine;
    this.vFanliLine = vFanliLine;
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise root only supplies the
   * layout parameters for the inflated root element.
   */
  @NonNull
  public static LayoutCommonDetail648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetail648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonDetail648Binding>inflateInternal(inflater, R.layout.layout_common_detail_648, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout parameters written on the root element are dropped and the
   * caller supplies them when adding the view.
   */
  @NonNull
  public static LayoutCommonDetail648Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetail648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, matching the one-argument overload above.
    return ViewDataBinding.<LayoutCommonDetail648Binding>inflateInternal(inflater, R.layout.layout_common_detail_648, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the view should be the root of
   * layout_common_detail_648.
   */
  @NonNull
  public static LayoutCommonDetail648Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetail648Binding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding class from the layout id, so the cast
    // holds only when that id resolves to a subclass of this type.
    return (LayoutCommonDetail648Binding)bind(component, view, R.layout.layout_common_detail_648);
  }
}
