/*
 * Holds typed references to the six views of the dialog_open_account_buy_notice layout: close
 * icon, title line, title, notice text, buy and cancel buttons. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. As a result, the library picks the concrete subclass that fills the
 * fields. Callers read the public final fields after inflation, and those fields never change
 * afterwards.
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

public abstract class DialogOpenAccountBuyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, passing views already found in the inflated tree, so their argument
   * order must match the parameter order here.
   */
  public DialogOpenAccountBuyNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, View titleLine, TextView tvBuy, TextView tvCancel,
      TextView tvNoticeContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.titleLine = titleLine;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvNoticeContent = tvNoticeContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOpenAccountBuyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument form, so the tree is inflated with no
    // parent, and the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenAccountBuyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenAccountBuyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenAccountBuyNoticeBinding>inflateInternal(inflater, R.layout.dialog_open_account_buy_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOpenAccountBuyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params apply to the root view.
    return ViewDataBinding.<DialogOpenAccountBuyNoticeBinding>inflateInternal(inflater, R.layout.dialog_open_account_buy_notice, null, false, component);
  }

  public static DialogOpenAccountBuyNoticeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenAccountBuyNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogOpenAccountBuyNoticeBinding)bind(component, view, R.layout.dialog_open_account_buy_notice);
  }
}
