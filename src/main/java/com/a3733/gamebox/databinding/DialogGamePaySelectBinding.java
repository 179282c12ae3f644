/*
 * Holds the typed views of the game pay select dialog and supplies bind and inflate helpers for
 * R.layout.dialog_game_pay_select. Compared with DialogGamePayBinding, it drops ivPayCoin,
 * tvCoinPay, tvRecdLabel and tvChangePayType and adds the payTypeRv RecyclerView. Callers inflate
 * or bind once and then use the public final fields. The non-deprecated overloads pass
 * DataBindingUtil's default component on to the deprecated ones, which cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogGamePaySelectBinding extends ViewDataBinding {
  @NonNull
  public final View gameLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  /**
   * Nothing in this binding sets an adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView payTypeRv;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yuanSign;

  /**
   * Views arrive in field order; _localFieldCount is the number of observable slots reserved, and
   * the subclass shown passes 0.
   */
  public DialogGamePaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gameLine, ImageView ivClose, ShapeableImageView ivGameIcon, RecyclerView payTypeRv,
      View titleLine, TextView tvBuy, TextView tvGameName, TextView tvPayPrice, TextView tvPayType,
      TextView tvTitle, TextView yuanSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameLine = gameLine;
    this.ivClose = ivClose;
    this.ivGameIcon = ivGameIcon;
    this.payTypeRv = payTypeRv;
    this.titleLine = titleLine;
    this.tvBuy = tvBuy;
    this.tvGameName = tvGameName;
    this.tvPayPrice = tvPayPrice;
    this.tvPayType = tvPayType;
    this.tvTitle = tvTitle;
    this.yuanSign = yuanSign;
  }

  /**
   * For a view that was already inflated from dialog_game_pay_select.
   */
  public static DialogGamePaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGamePaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_game_pay_select layout.
    return (DialogGamePaySelectBinding)bind(component, view, R.layout.dialog_game_pay_select);
  }

  @NonNull
  public static DialogGamePaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so the root's XML layout params are not applied until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGamePaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // attachToParent true adds the root to container at once; false uses container only for layout
    // params.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGamePaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and builds the binding together, so the fields are filled on return.
    return (DialogGamePaySelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_pay_select, container, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogGamePaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null container and no attach.
    return (DialogGamePaySelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_pay_select, null, false, component);
  }
}
