/*
 * Gives typed access to the dialog_confirm_new layout: cancel and confirm buttons plus title and
 * content text, all four of them TextViews. A subclass fills the final fields once through the
 * constructor. Inflating or binding always targets R.layout.dialog_confirm_new through
 * ViewDataBinding. The overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class DialogConfirmNewBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order is btnCancel, btnConfirm, tvContent, tvTitle. All four share the TextView type, so a
   * mistaken order compiles silently, for example turning the cancel button into the confirm one.
   */
  public DialogConfirmNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params are not resolved against a container. Attaching the
    // root is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogConfirmNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmNewBinding>inflateInternal(inflater, R.layout.dialog_confirm_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmNewBinding>inflateInternal(inflater, R.layout.dialog_confirm_new, null, false, component);
  }

  @Deprecated
  public static DialogConfirmNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit component overload is deprecated; the one-argument bind above forwards here
    // with the default component.
    return (DialogConfirmNewBinding)bind(component, view, R.layout.dialog_confirm_new);
  }
}
