/*
 * Declares typed references to the quit-tip dialog's cancel, confirm, tip and title text views,
 * plus a bindable CloudQuitTipDialog variable. Static factories either inflate
 * dialog_cloud_quit_tip or wrap a view already inflated from it. The short overloads supply the
 * default binding component and delegate to the deprecated overloads, which call the parent's
 * inflation and bind helpers with that layout id. A concrete subclass implements setDialog and
 * wires the dialog's handlers to the buttons.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.dialog.CloudQuitTipDialog;
import com.a3733.gamebox.R;

public abstract class DialogCloudQuitTipBinding extends ViewDataBinding {
  @NonNull

  public final TextView tvCancel;

  @NonNull

  public final TextView tvSure;

  @NonNull

  public final TextView tvTip;

  @NonNull

  public final TextView tvTitle;

  /**
   * Holds the last dialog passed to setDialog; getDialog returns it, and it stays null until one
   * is set.
   */
  @Bindable
  public CloudQuitTipDialog dialog;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the four views are
   * stored as given.
   */
  public DialogCloudQuitTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSure, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setDialog(@Nullable CloudQuitTipDialog dialog);

  @Nullable
  public CloudQuitTipDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static DialogCloudQuitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCloudQuitTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_cloud_quit_tip instead of inflating a new one.
   */
  public static DialogCloudQuitTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudQuitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCloudQuitTipBinding>inflateInternal(inflater, R.layout.dialog_cloud_quit_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCloudQuitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCloudQuitTipBinding>inflateInternal(inflater, R.layout.dialog_cloud_quit_tip, null, false, component);
  }

  @Deprecated
  public static DialogCloudQuitTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_cloud_quit_tip, which is the layout id
    // passed in.
    return (DialogCloudQuitTipBinding)bind(component, view, R.layout.dialog_cloud_quit_tip);
  }
}
