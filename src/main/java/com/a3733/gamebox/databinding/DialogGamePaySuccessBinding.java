/*
 * Gives typed access to the seven TextViews of the game pay success dialog and the bind and
 * inflate helpers for R.layout.dialog_game_pay_success. These are the title, the order number and
 * price with their title labels, tvYuan and btnKnowIt. Callers inflate or bind once and then read
 * or set text through the public final fields. The non-deprecated overloads pass DataBindingUtil's
 * default component on to the deprecated ones, which cast the result to this type.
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

import com.a3733.gamebox.R;

public abstract class DialogGamePaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKnowIt;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuan;

  /**
   * Fields are assigned only here; _localFieldCount is the number of observable slots to reserve
   * in ViewDataBinding.
   */
  public DialogGamePaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnKnowIt, TextView tvOrderNo, TextView tvOrderNoTitle, TextView tvOrderPrice,
      TextView tvOrderPriceTitle, TextView tvTitle, TextView tvYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnowIt = btnKnowIt;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceTitle = tvOrderPriceTitle;
    this.tvTitle = tvTitle;
    this.tvYuan = tvYuan;
  }

  /**
   * For a view that was already inflated from dialog_game_pay_success.
   */
  public static DialogGamePaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGamePaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_game_pay_success layout.
    return (DialogGamePaySuccessBinding)bind(component, view, R.layout.dialog_game_pay_success);
  }

  @NonNull
  public static DialogGamePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's XML layout params are not applied until it is added to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGamePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // attachToParent true adds the root to container right away; false uses container only for the
    // root's layout params.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGamePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and builds the binding in one call, so every field is set on return.
    return (DialogGamePaySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_pay_success, container, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogGamePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null container and no attach.
    return (DialogGamePaySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_pay_success, null, false, component);
  }
}
