/*
 * Exposes the QR code image, title and scan-done text of the pay QR code dialog as public final
 * fields. It also supplies the bind and inflate entry points for R.layout.dialog_game_pay_qrcode.
 * The non-deprecated overloads fill in DataBindingUtil's default component and fall through to the
 * deprecated ones, which build the binding and cast it to this type.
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

public abstract class DialogGamePayQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvScanDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned only here; the subclass decides which mapped view goes into each
   * parameter.
   */
  public DialogGamePayQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrcode, TextView tvScanDone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.tvScanDone = tvScanDone;
    this.tvTitle = tvTitle;
  }

  public static DialogGamePayQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGamePayQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_game_pay_qrcode layout.
    return (DialogGamePayQrcodeBinding)bind(component, view, R.layout.dialog_game_pay_qrcode);
  }

  @NonNull
  public static DialogGamePayQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGamePayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // attachToParent true adds the root to container at once; false uses container only for the
    // root's layout params.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGamePayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return (DialogGamePayQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_pay_qrcode, container, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogGamePayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until it is added to a parent.
    return (DialogGamePayQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_pay_qrcode, null, false, component);
  }
}
