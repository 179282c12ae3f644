/*
 * Gives typed, non-null handles to the views of the item_my_game_list_new layout, so callers reach
 * them without looking them up by id. The static inflate overloads build the view tree from that
 * layout and return the binding in one step. The bind overloads wrap a view tree that already
 * exists. Every overload without a component argument forwards DataBindingUtil's default component
 * to its deprecated twin. The concrete subclass resolves each view and passes them all to the
 * constructor, which stores them in final fields, so the handles stay fixed for the life of the
 * binding.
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

import com.a3733.cwbgamebox.widget.Gift648CodeButton;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public abstract class ItemMyGameListNewBinding extends ViewDataBinding {
  /**
   * Each field holds the layout view whose id matches its name. For example, the subclass maps
   * R.id.cl648Gift to slot 16 and passes bindings[16] here. All fields are final, so a binding
   * never points at a different view after construction.
   */
  @NonNull
  public final ConstraintLayout cl648Gift;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clFanli;

  @NonNull
  public final ConstraintLayout clGift;

  /**
   * Typed as the project's DownloadButton rather than a plain View, so callers can use its own
   * methods without a cast; the same holds for tv648Take.
   */
  @NonNull
  public final DownloadButton downloadBtn;

  @NonNull
  public final HorizontalScrollView hsvTab;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBenefits;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llExclusive;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final Gift648CodeButton tv648Take;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponSum;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvDProgress;

  @NonNull
  public final TextView tvFanli;

  @NonNull
  public final TextView tvFanliText;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftText;

  @NonNull
  public final TextView tvServerTime;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * These three are plain Views, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View vCouponLine;

  @NonNull
  public final View vFanliLine;

  @NonNull
  public final View vGiftLine;

  /**
   * Stores each view argument in the field of the same name. The subclass supplies them from its
   * index-mapped array, so the argument order here and the casts there must line up one to one.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the shown
   * subclass passes 0.
   */
  public ItemMyGameListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl648Gift, ConstraintLayout clCoupon, ConstraintLayout clFanli,
      ConstraintLayout clGift, DownloadButton downloadBtn, HorizontalScrollView hsvTab,
      ImageView ivIcon, ImageView ivMore, LinearLayout llBenefits, LinearLayout llDynamic,
      LinearLayout llExclusive, LinearLayout llTab, TextView startBtn, Gift648CodeButton tv648Take,
      TextView tvCouponPrice, TextView tvCouponSum, TextView tvCouponText, TextView tvDProgress,
      TextView tvFanli, TextView tvFanliText, TextView tvGift, TextView tvGiftText,
      TextView tvServerTime, TextView tvSize, TextView tvStatus, TextView tvSubscribe,
      TextView tvSubtitle, TextView tvTime, TextView tvTitle, TextView tvVersion, View vCouponLine,
      View vFanliLine, View vGiftLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl648Gift = cl648Gift;
    this.clCoupon = clCoupon;
    this.clFanli = clFanli;
    this.clGift = clGift;
    this.downloadBtn = downloadBtn;
    this.hsvTab = hsvTab;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.llBenefits = llBenefits;
    this.llDynamic = llDynamic;
    this.llExclusive = llExclusive;
    this.llTab = llTab;
    this.startBtn = startBtn;
    this.tv648Take = tv648Take;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponSum = tvCouponSum;
    this.tvCouponText = tvCouponText;
    this.tvDProgress = tvDProgress;
    this.tvFanli = tvFanli;
    this.tvFanliText = tvFanliText;
    this.tvGift = tvGift;
    this.tvGiftText = tvGiftText;
    this.tvServerTime = tvServerTime;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
    this.tvSubscribe = tvSubscribe;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.vCouponLine = vCouponLine;
    this.vFanliLine = vFanliLine;
    this.vGiftLine = vGiftLine;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters; if it is true, the new tree is
   * also added to root.
   */
  @NonNull
  public static ItemMyGameListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGameListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so callers can vary only the parent, the attach flag and the
    // component.
    return ViewDataBinding.<ItemMyGameListNewBinding>inflateInternal(inflater, R.layout.item_my_game_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyGameListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // something adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGameListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyGameListNewBinding>inflateInternal(inflater, R.layout.item_my_game_list_new, null, false, component);
  }

  /**
   * Use this on a view already inflated from item_my_game_list_new, such as a reused row; the view
   * must be that layout's root.
   */
  public static ItemMyGameListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGameListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast, and the layout id ties the
    // lookup to this layout.
    return (ItemMyGameListNewBinding)bind(component, view, R.layout.item_my_game_list_new);
  }
}
