/*
 * Gives typed access to the six views of the dialog_sandbox_ext layout: two ImageViews, a
 * ProgressBar and three TextViews. The inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a view that was already inflated from it. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent(). The fields are final and non-null,
 * and are set once by the constructor from views that a subclass locates.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogSandboxExtBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  /**
   * Parameters come in the order ivCenter, ivTop, progress, tvBtn, tvCancel, tvDesc, and each view
   * is stored under the field of the same position.
   */
  public DialogSandboxExtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCenter, ImageView ivTop, ProgressBar progress, TextView tvBtn, TextView tvCancel,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.ivTop = ivTop;
    this.progress = progress;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static DialogSandboxExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must add
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSandboxExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads end here after filling in the default component.
    return ViewDataBinding.<DialogSandboxExtBinding>inflateInternal(inflater, R.layout.dialog_sandbox_ext, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSandboxExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSandboxExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root starts detached and without
    // parent layout parameters.
    return ViewDataBinding.<DialogSandboxExtBinding>inflateInternal(inflater, R.layout.dialog_sandbox_ext, null, false, component);
  }

  public static DialogSandboxExtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSandboxExtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_sandbox_ext, because that layout id
    // is passed to the base bind.
    return (DialogSandboxExtBinding)bind(component, view, R.layout.dialog_sandbox_ext);
  }
}
