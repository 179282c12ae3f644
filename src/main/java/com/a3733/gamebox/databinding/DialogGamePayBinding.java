/*
 * Declares the typed view fields of the game pay dialog and the static bind and inflate entry
 * points that produce them. Callers inflate or bind once, then reach views directly through the
 * public final fields, which a subclass fills in its constructor. The non-deprecated overloads
 * pass DataBindingUtil's default component on to the deprecated ones. Every path casts the result
 * to this type and uses R.layout.dialog_game_pay.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogGamePayBinding extends ViewDataBinding {
  @NonNull
  public final View gameLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final ImageView ivPayCoin;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChangePayType;

  @NonNull
  public final TextView tvCoinPay;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRecdLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yuanSign;

  /**
   * Views arrive in the same order as the fields; _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve, and the subclass shown passes 0.
   */
  public DialogGamePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gameLine, ImageView ivClose, ShapeableImageView ivGameIcon, ImageView ivPayCoin,
      View titleLine, TextView tvBuy, TextView tvChangePayType, TextView tvCoinPay,
      TextView tvGameName, TextView tvPayPrice, TextView tvPayType, TextView tvRecdLabel,
      TextView tvTitle, TextView yuanSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameLine = gameLine;
    this.ivClose = ivClose;
    this.ivGameIcon = ivGameIcon;
    this.ivPayCoin = ivPayCoin;
    this.titleLine = titleLine;
    this.tvBuy = tvBuy;
    this.tvChangePayType = tvChangePayType;
    this.tvCoinPay = tvCoinPay;
    this.tvGameName = tvGameName;
    this.tvPayPrice = tvPayPrice;
    this.tvPayType = tvPayType;
    this.tvRecdLabel = tvRecdLabel;
    this.tvTitle = tvTitle;
    this.yuanSign = yuanSign;
  }

  /**
   * Wraps a view that was already inflated from dialog_game_pay, using the default component.
   */
  public static DialogGamePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGamePayBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id; the cast assumes the view is the
    // root of a dialog_game_pay layout.
    return (DialogGamePayBinding)bind(component, view, R.layout.dialog_game_pay);
  }

  @NonNull
  public static DialogGamePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, LayoutInflater gives the new root no parent, so the layout params written
    // in the XML are not applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGamePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Passing the dialog's parent with attachToParent false keeps the root's XML layout params
    // without adding it; true adds it to container right away.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGamePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step, so the returned
    // object already has every field filled.
    return (DialogGamePayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_pay, container, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogGamePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no container and no attach.
    return (DialogGamePayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_pay, null, false, component);
  }
}
