/*
 * Holds typed references to the bottom bar, server list, back and confirm texts and title of the
 * dialog_cloud_equipment_select layout. Its static factories inflate that layout or bind a view
 * already inflated from it, passing the default component when none is given.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class DialogCloudEquipmentSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  /**
   * A plain RecyclerView; this binding sets no adapter or layout manager, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView rvServer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given; the count of observed fields is passed through to
   * ViewDataBinding.
   */
  public DialogCloudEquipmentSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, RecyclerView rvServer, TextView tvBack,
      TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rvServer = rvServer;
    this.tvBack = tvBack;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCloudEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCloudEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cloud_equipment_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloudEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCloudEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<DialogCloudEquipmentSelectBinding>inflateInternal(inflater, R.layout.dialog_cloud_equipment_select, null, false, component);
  }

  public static DialogCloudEquipmentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloudEquipmentSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_cloud_equipment_select.
    return (DialogCloudEquipmentSelectBinding)bind(component, view, R.layout.dialog_cloud_equipment_select);
  }
}
