/*
 * Gives typed access to the six views of dialog_continue_sign_take: a top ImageView and five
 * TextViews (three descriptions plus left and right). A subclass sets the final fields once
 * through the constructor. Callers inflate the layout, attached or detached, or bind an existing
 * view. Each route passes R.layout.dialog_continue_sign_take to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogContinueSignTakeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Order is topIv, tvDesc1, tvDesc2, tvDesc3, tvLeft, tvRight. The five TextViews share a type,
   * so a subclass that passes them in another order compiles but shows each description or button
   * label in the wrong place.
   */
  public DialogContinueSignTakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView topIv, TextView tvDesc1, TextView tvDesc2, TextView tvDesc3,
      TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topIv = topIv;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static DialogContinueSignTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged; with attachToRoot true the inflated root is
    // added to root, and root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContinueSignTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and attachToRoot false, so the caller must add getRoot() to
    // its dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogContinueSignTakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContinueSignTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContinueSignTakeBinding>inflateInternal(inflater, R.layout.dialog_continue_sign_take, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogContinueSignTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContinueSignTakeBinding>inflateInternal(inflater, R.layout.dialog_continue_sign_take, null, false, component);
  }

  @Deprecated
  public static DialogContinueSignTakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_continue_sign_take.
    return (DialogContinueSignTakeBinding)bind(component, view, R.layout.dialog_continue_sign_take);
  }
}
