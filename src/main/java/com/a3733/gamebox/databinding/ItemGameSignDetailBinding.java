/*
 * Holds final references to nine views of item_game_sign_detail: an icon, a head label, the title
 * and description, two button texts, and a ConstraintLayout with its two texts. Static factories
 * either inflate that layout or bind a view already built from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. What comes back is the concrete subclass, which fills all nine fields in
 * its constructor, so code using this type only reads views and never replaces them.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemGameSignDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShowVipItem;

  @NonNull
  public final ImageView ivHeadLabel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipSpecial;

  /**
   * The parameters are alphabetical by field name, which the subclass must match when it picks
   * indices from its bindings array. _localFieldCount is the number of observable fields to watch,
   * and the subclass passes 0.
   */
  public ItemGameSignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShowVipItem, ImageView ivHeadLabel, ImageView ivIcon, TextView tvBtn1,
      TextView tvBtn2, TextView tvDesc, TextView tvTitle, TextView tvVipPrice,
      TextView tvVipSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShowVipItem = clShowVipItem;
    this.ivHeadLabel = ivHeadLabel;
    this.ivIcon = ivIcon;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvVipPrice = tvVipPrice;
    this.tvVipSpecial = tvVipSpecial;
  }

  @NonNull
  public static ItemGameSignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, and the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root view. attachToRoot true also
    // adds it to root, and the returned binding still wraps the inflated layout.
    return ViewDataBinding.<ItemGameSignDetailBinding>inflateInternal(inflater, R.layout.item_game_sign_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.<ItemGameSignDetailBinding>inflateInternal(inflater, R.layout.item_game_sign_detail, null, false, component);
  }

  public static ItemGameSignDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameSignDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_game_sign_detail, which is why casting to this type holds.
    return (ItemGameSignDetailBinding)bind(component, view, R.layout.item_game_sign_detail);
  }
}
