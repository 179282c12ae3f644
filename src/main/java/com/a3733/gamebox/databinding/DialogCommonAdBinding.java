/*
 * Gives typed access to the three views of the dialog_common_ad layout: one CheckBox and two
 * ImageViews, held in final fields that a concrete subclass fills through the constructor. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_common_ad. The overloads without a component argument differ from the deprecated
 * ones only in supplying DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogCommonAdBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Views arrive in the order checkBox, ivClose, ivImage. The two ImageView parameters share a
   * type, so a subclass that swaps them still compiles and runs but binds the close button and the
   * picture the wrong way round.
   */
  public DialogCommonAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView ivClose, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @NonNull
  public static DialogCommonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonAdBinding>inflateInternal(inflater, R.layout.dialog_common_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add binding.getRoot() to a dialog or container itself.
    return ViewDataBinding.<DialogCommonAdBinding>inflateInternal(inflater, R.layout.dialog_common_ad, null, false, component);
  }

  @Deprecated
  public static DialogCommonAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonAdBinding)bind(component, view, R.layout.dialog_common_ad);
  }
}
