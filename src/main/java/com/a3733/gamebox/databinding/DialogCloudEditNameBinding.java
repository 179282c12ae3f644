/*
 * Abstract binding for the dialog_cloud_edit_name layout. It exposes the container, name input,
 * cancel and confirm texts and title as final fields, and carries one bindable variable: the
 * CloudEditNameDialog that handles clicks. The implementation's setDialog stores that variable and
 * triggers a rebind that attaches the cancel and confirm listeners. Static inflate and bind
 * factories delegate to ViewDataBinding with this layout id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.ClearEditText;

import com.a3733.cwbgamebox.widget.dialog.CloudEditNameDialog;
import com.a3733.gamebox.R;

public abstract class DialogCloudEditNameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by executeBindings when building the click listeners. Assign it through setDialog,
   * because writing the field alone marks nothing dirty and no rebind follows.
   */
  @Bindable
  public CloudEditNameDialog mDialog;

  public DialogCloudEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ClearEditText etName, TextView tvCancel, TextView tvSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and request a rebind after storing
   * the value.
   */
  public abstract void setDialog(@Nullable CloudEditNameDialog dialog);

  @Nullable
  public CloudEditNameDialog getDialog() {
    // Returns whatever was last set, or null before the first setDialog.
    return mDialog;
  }

  @NonNull
  public static DialogCloudEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCloudEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout params and adds the view to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cloud_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloudEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCloudEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCloudEditNameBinding>inflateInternal(inflater, R.layout.dialog_cloud_edit_name, null, false, component);
  }

  public static DialogCloudEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloudEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_cloud_edit_name.
    return (DialogCloudEditNameBinding)bind(component, view, R.layout.dialog_cloud_edit_name);
  }
}
