/*
 * Typed view holder for the item_clockin_game_banner layout, exposing fourteen views: icon, name,
 * discount and subtitle texts, a horizontal scroller with its inner row, tag row, and a coupon
 * block with image, title and take button. The view fields are final and assigned once in the
 * constructor from views a subclass has already located. bind wraps an existing view, and inflate
 * creates one from the layout. Each short overload adds the default binding component and
 * delegates to the variant that passes R.layout.item_clockin_game_banner to the data-binding
 * runtime.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemClockinGameBannerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTakeCoupon;
  @NonNull
  public final HorizontalScrollView hsvCenter;
  @NonNull
  public final ImageView ivCoupon;
  @NonNull
  public final ShapeableImageView ivIcon;
  @NonNull
  public final LinearLayout layoutTag;
  @NonNull
  public final LinearLayout llCenter;
  @NonNull
  public final TextView tvCouponTitle;
  @NonNull
  public final TextView tvDiscount;
  @NonNull
  public final TextView tvMark;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvSubTitle;
  @NonNull
  public final TextView tvSubscribe;
  @NonNull
  public final TextView tvTake;
  @NonNull
  public final TextView tvType;

  /**
   * Parameters come sorted by field name in character order, so tvSubTitle precedes tvSubscribe
   * because uppercase T sorts before lowercase s; the subclass casts must follow this exact order
   * or views land in the wrong fields.
   */
  public ItemClockinGameBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTakeCoupon, HorizontalScrollView hsvCenter,
      ImageView ivCoupon, ShapeableImageView ivIcon, LinearLayout layoutTag, LinearLayout llCenter,
      TextView tvCouponTitle, TextView tvDiscount, TextView tvMark, TextView tvName,
      TextView tvSubTitle, TextView tvSubscribe, TextView tvTake, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTakeCoupon = clTakeCoupon;
    this.hsvCenter = hsvCenter;
    this.ivCoupon = ivCoupon;
    this.ivIcon = ivIcon;
    this.layoutTag = layoutTag;
    this.llCenter = llCenter;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDiscount = tvDiscount;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvSubscribe = tvSubscribe;
    this.tvTake = tvTake;
    this.tvType = tvType;
  }

  public static ItemClockinGameBannerBinding bind(@NonNull View view) {
    // Uses the application-wide default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemClockinGameBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and the layout id last, unlike the public signature, so the
    // runtime can build the concrete binding for this layout.
    return (ItemClockinGameBannerBinding)bind(component, view, R.layout.item_clockin_game_banner);
  }

  @NonNull
  public static ItemClockinGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClockinGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component filled in; attachToParent true
    // adds the new root to parent right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClockinGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All parent-aware inflation ends here; inflateInternal inflates the layout and wraps its root
    // in the matching binding.
    return (ItemClockinGameBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_clockin_game_banner, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemClockinGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToParent false.
    return (ItemClockinGameBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_clockin_game_banner, null, false, component);
  }
}
