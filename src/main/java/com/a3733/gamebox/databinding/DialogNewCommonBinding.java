/*
 * Exposes the six views of the dialog_new_common layout, two plain View lines and four TextViews,
 * as final fields of a binding object. Static inflate and bind methods call ViewDataBinding with
 * R.layout.dialog_new_common, using DataBindingUtil's default component when none is given. The
 * concrete subclass fills the fields once, through the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogNewCommonBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vline;

  /**
   * line and vline are typed only as View, so callers get visibility and background control from
   * them but no text methods.
   */
  public DialogNewCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvCancel, TextView tvMsg, TextView tvSure, TextView tvTitle, View vline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vline = vline;
  }

  @NonNull
  public static DialogNewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller is responsible for placing the root view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params shape the root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewCommonBinding>inflateInternal(inflater, R.layout.dialog_new_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewCommonBinding>inflateInternal(inflater, R.layout.dialog_new_common, null, false, component);
  }

  public static DialogNewCommonBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the caller's view hierarchy instead of inflating; the view must come from
    // dialog_new_common for the cast to this type to hold.
    return (DialogNewCommonBinding)bind(component, view, R.layout.dialog_new_common);
  }
}
