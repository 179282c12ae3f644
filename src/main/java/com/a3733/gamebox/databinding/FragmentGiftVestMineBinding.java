/*
 * Gives typed access to the views with ids in the fragment_gift_vest_mine layout. These are
 * TextViews, ImageViews, LinearLayouts, a CardView, a FrameLayout, a ConstraintLayout and a
 * ShapeableImageView, plus one included layout exposed as its own ItemChipMineSvip2Binding. The
 * inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * map a view that is already inflated. Versions without a component fill one in from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves all twenty references and
 * passes them in constructor order, where they are only stored.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentGiftVestMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final TextView contactServer;

  @NonNull
  public final FrameLayout flSuggest;

  @NonNull
  public final ImageView headArrow;

  @NonNull
  public final TextView itemCollect;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView smallManage;

  /**
   * Unlike the other fields, this holds a binding, not a view: the included layout gets its own
   * binding object, and its views are reached through it, with its root view available from
   * getRoot().
   */
  @NonNull
  public final ItemChipMineSvip2Binding svipLayout;

  @NonNull
  public final CardView thirdCardView;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView wechatRemind;

  public FragmentGiftVestMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, TextView contactServer, FrameLayout flSuggest, ImageView headArrow,
      TextView itemCollect, ImageView ivMsg, ImageView ivSetting, LinearLayout llCoin,
      LinearLayout llCoupon, LinearLayout llGift, TextView smallManage,
      ItemChipMineSvip2Binding svipLayout, CardView thirdCardView, TextView tvCoinCount,
      TextView tvCouponCount, TextView tvGiftCount, TextView tvUid, ShapeableImageView userImage,
      TextView userName, TextView wechatRemind) {
    // The concrete subclass passes 1 here, one observed slot, which the included binding takes so
    // its changes reach this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.contactServer = contactServer;
    this.flSuggest = flSuggest;
    this.headArrow = headArrow;
    this.itemCollect = itemCollect;
    this.ivMsg = ivMsg;
    this.ivSetting = ivSetting;
    this.llCoin = llCoin;
    this.llCoupon = llCoupon;
    this.llGift = llGift;
    this.smallManage = smallManage;
    this.svipLayout = svipLayout;
    this.thirdCardView = thirdCardView;
    this.tvCoinCount = tvCoinCount;
    this.tvCouponCount = tvCouponCount;
    this.tvGiftCount = tvGiftCount;
    this.tvUid = tvUid;
    this.userImage = userImage;
    this.userName = userName;
    this.wechatRemind = wechatRemind;
  }

  @NonNull
  public static FragmentGiftVestMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, which inflates with no parent and does not attach
    // the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftVestMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent without attaching lets the layout parameters resolve against that parent
    // and leaves the attach step to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftVestMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this class; the
    // layout id picks the implementation that is built.
    return ViewDataBinding.<FragmentGiftVestMineBinding>inflateInternal(inflater, R.layout.fragment_gift_vest_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftVestMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentGiftVestMineBinding>inflateInternal(inflater, R.layout.fragment_gift_vest_mine, null, false, component);
  }

  public static FragmentGiftVestMineBinding bind(@NonNull View view) {
    // Uses the default component, so callers with no custom component need only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftVestMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for the view through this layout id; the cast holds only when that lookup
    // yields a subclass of this type.
    return (FragmentGiftVestMineBinding)bind(component, view, R.layout.fragment_gift_vest_mine);
  }
}
