/*
 * Gives typed access to the two ImageViews, ivClose and ivImage, of the
 * dialog_new_or_return_coin_charge layout. Static factories either inflate that layout or attach
 * to a view already inflated from it. Each overload without a component argument forwards to a
 * deprecated twin using DataBindingUtil's default component. Those twins call the ViewDataBinding
 * helpers with this layout's resource id and cast the result back to this type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogNewOrReturnCoinChargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Only stores the views it receives; the subclass constructor decides which inflated views fill
   * these fields.
   */
  public DialogNewOrReturnCoinChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  public static DialogNewOrReturnCoinChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewOrReturnCoinChargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNewOrReturnCoinChargeBinding)bind(component, view, R.layout.dialog_new_or_return_coin_charge);
  }

  @NonNull
  public static DialogNewOrReturnCoinChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewOrReturnCoinChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewOrReturnCoinChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNewOrReturnCoinChargeBinding)inflateInternal(inflater, R.layout.dialog_new_or_return_coin_charge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNewOrReturnCoinChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and the
    // caller must add it to a dialog or container.
    return (DialogNewOrReturnCoinChargeBinding)inflateInternal(inflater, R.layout.dialog_new_or_return_coin_charge, null, false, component);
  }
}
