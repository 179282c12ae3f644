/*
 * Declares the typed handle for the item_cloud_select_equipment layout: a final reference to its
 * name TextView, three bindable values with getters and abstract setters, and static factories.
 * The divider view is not exposed here; the concrete subclass keeps it. Each factory overload ends
 * in the library's inflateInternal or bind with this layout id, and the concrete setters decide
 * how values reach the views.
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

import com.a3733.cwbgamebox.bean.BeanCloudEquipment;
import com.a3733.gamebox.R;

public abstract class ItemCloudSelectEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * These fields are public, but assigning them directly skips the dirty marking done by the
   * setters, so the views are not refreshed.
   */
  @Bindable
  public Integer pos;

  @Bindable
  public BeanCloudEquipment.EquipmentBean bean;

  @Bindable
  public View view;

  /**
   * tvName arrives already found by the subclass in the inflated tree; the local field count sets
   * how many observable fields the base tracks.
   */
  public ItemCloudSelectEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return pos;
  }

  public abstract void setBean(@Nullable BeanCloudEquipment.EquipmentBean bean);

  @Nullable
  public BeanCloudEquipment.EquipmentBean getBean() {
    return bean;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  @NonNull
  public static ItemCloudSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudSelectEquipmentBinding>inflateInternal(inflater, R.layout.item_cloud_select_equipment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCloudSelectEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCloudSelectEquipmentBinding>inflateInternal(inflater, R.layout.item_cloud_select_equipment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one; the cast
   * assumes the view came from item_cloud_select_equipment.
   */
  public static ItemCloudSelectEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudSelectEquipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCloudSelectEquipmentBinding)bind(component, view, R.layout.item_cloud_select_equipment);
  }
}
