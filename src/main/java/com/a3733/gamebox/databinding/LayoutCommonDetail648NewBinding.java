/*
 * Gives typed handles to the views of layout_common_detail_648_new, plus static helpers that
 * inflate that layout or wrap an existing root of it. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those resolve the layout
 * id through ViewDataBinding, which creates the concrete subclass. That subclass locates each view
 * by id and passes it to the constructor here, which assigns each final field exactly once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Cannot be created directly; the layout's concrete subclass supplies the view lookup and the
 * rebinding cycle.
 */
public abstract class LayoutCommonDetail648NewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl648Gift;

  /**
   * cl648GiftTab and the other fields ending in Tab are TextView instances, unlike the
   * ConstraintLayout fields with similar names, so text setters apply to them.
   */
  @NonNull
  public final TextView cl648GiftTab;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final TextView clCouponTab;

  @NonNull
  public final ConstraintLayout clFanli;

  @NonNull
  public final TextView clFanliTab;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final TextView clGiftTab;

  @NonNull
  public final LinearLayout coinLayoutTag;

  @NonNull
  public final HorizontalScrollView coinTagGroup;

  /**
   * llCouponAndActivities is a LinearLayout in this layout, so LinearLayout calls such as
   * setOrientation work on it, while ConstraintLayout-specific calls do not.
   */
  @NonNull
  public final LinearLayout llCouponAndActivities;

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
   * The parameter order follows the field order, which the subclass relies on when it passes views
   * out of its slot array; _localFieldCount is the number of observable fields ViewDataBinding
   * tracks.
   */
  public LayoutCommonDetail648NewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl648Gift, TextView cl648GiftTab,
      ConstraintLayout clCoupon, TextView clCouponTab, ConstraintLayout clFanli,
      TextView clFanliTab, ConstraintLayout clGift, TextView clGiftTab,
      LinearLayout coinLayoutTag, HorizontalScrollView coinTagGroup,
      LinearLayout llCouponAndActivities, TextView tv648, TextView tv648Take, TextView tv648Unit,
      TextView tvCouponPrice, TextView tvCouponSum, TextView tvCouponText, TextView tvFanli,
      TextView tvFanliText, TextView tvGift, TextView tvGiftText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl648Gift = cl648Gift;
    this.cl648GiftTab = cl648GiftTab;
    this.clCoupon = clCoupon;
    this.clCouponTab = clCouponTab;
    this.clFanli = clFanli;
    this.clFanliTab = clFanliTab;
    this.clGift = clGift;
    this.clGiftTab = clGiftTab;
    this.coinLayoutTag = coinLayoutTag;
    this.coinTagGroup = coinTagGroup;
    this.llCouponAndActivities = llCouponAndActivities;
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
  }

  /**
   * With attachToRoot false, root is used only to work out the layout parameters of the inflated
   * root element.
   */
  @NonNull
  public static LayoutCommonDetail648NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetail648NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonDetail648NewBinding>inflateInternal(inflater, R.layout.layout_common_detail_648_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so any layout parameters on the root element are lost until the
   * caller sets them when adding the view.
   */
  @NonNull
  public static LayoutCommonDetail648NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetail648NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and no attachment, the same as the one-argument form.
    return ViewDataBinding.<LayoutCommonDetail648NewBinding>inflateInternal(inflater, R.layout.layout_common_detail_648_new, null, false, component);
  }

  /**
   * Use this form when the view tree already exists and only the typed handles are needed.
   */
  @NonNull
  public static LayoutCommonDetail648NewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetail648NewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding from the layout id, and the result is cast to this
    // type; that cast is valid only when the id maps to this type's subclass.
    return (LayoutCommonDetail648NewBinding)bind(component, view, R.layout.layout_common_detail_648_new);
  }
}
