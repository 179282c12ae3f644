/*
 * Exposes the four id-bearing views of item_play_cloud_equipment_select, one ImageView and three
 * TextViews, as final fields for code that fills in a row. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads attach to a view tree
 * already inflated from it. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what the concrete subclass
 * found, so the fields never change after construction.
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

public abstract class ItemPlayCloudEquipmentSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCloudGameTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is ivSelect, tvCloudGameTitle, tvStatus, tvTitle, and the subclass fills
   * these from slots 4, 3, 2 and 1 in that order.
   */
  public ItemPlayCloudEquipmentSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, TextView tvCloudGameTitle, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvCloudGameTitle = tvCloudGameTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPlayCloudEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument overload with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlayCloudEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new views to root. false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayCloudEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, and component may be null.
    return ViewDataBinding.<ItemPlayCloudEquipmentSelectBinding>inflateInternal(inflater, R.layout.item_play_cloud_equipment_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlayCloudEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayCloudEquipmentSelectBinding>inflateInternal(inflater, R.layout.item_play_cloud_equipment_select, null, false, component);
  }

  public static ItemPlayCloudEquipmentSelectBinding bind(@NonNull View view) {
    // The view must have been inflated from item_play_cloud_equipment_select.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayCloudEquipmentSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding, which was looked up by layout id.
    return (ItemPlayCloudEquipmentSelectBinding)bind(component, view, R.layout.item_play_cloud_equipment_select);
  }
}
