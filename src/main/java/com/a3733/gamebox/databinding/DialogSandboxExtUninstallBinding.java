/*
 * Exposes the five views of the dialog_sandbox_ext_uninstall layout as final, non-null fields: two
 * button TextViews, a CheckBox, a message TextView and a title TextView. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps an already inflated
 * view of the same layout. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views a subclass passes in,
 * each in one field.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogSandboxExtUninstallBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * A caller must supply the views in the order btnCommit, btnStart, checkBox, tvMsg, tvTitle,
   * since each parameter is stored under the field of the same name.
   */
  public DialogSandboxExtUninstallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCommit, TextView btnStart, CheckBox checkBox,
      TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnStart = btnStart;
    this.checkBox = checkBox;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSandboxExtUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and is left unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSandboxExtUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form does the inflation, and the three-argument overload reaches it with the
    // default component.
    return ViewDataBinding.<DialogSandboxExtUninstallBinding>inflateInternal(inflater, R.layout.dialog_sandbox_ext_uninstall, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSandboxExtUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSandboxExtUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false, returning an unattached tree.
    return ViewDataBinding.<DialogSandboxExtUninstallBinding>inflateInternal(inflater, R.layout.dialog_sandbox_ext_uninstall, null, false, component);
  }

  public static DialogSandboxExtUninstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSandboxExtUninstallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives this layout id, so the cast holds only for a view inflated from
    // dialog_sandbox_ext_uninstall.
    return (DialogSandboxExtUninstallBinding)bind(component, view, R.layout.dialog_sandbox_ext_uninstall);
  }
}
