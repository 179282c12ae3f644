/*
 * Exposes the eight views of the item_open_account_trans_record layout as final fields: one
 * shapeable image and seven text views. Static factories either inflate that layout or bind to an
 * existing view of it. Every factory ends in ViewDataBinding with
 * R.layout.item_open_account_trans_record, and the overloads without a component look up
 * DataBindingUtil.getDefaultComponent() first. The concrete subclass supplies the views through
 * the constructor.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemOpenAccountTransRecordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOpenLabel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvTransTime;

  @NonNull
  public final TextView yuanSign;

  /**
   * Takes the views in field order, not in the slot order of the id map, so arguments are matched
   * only by position; swapping two TextView arguments would still compile and mislabel the fields.
   */
  public ItemOpenAccountTransRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivIcon, TextView tvName, TextView tvNewPrice,
      TextView tvOpenLabel, TextView tvOrderNo, TextView tvServerName, TextView tvTransTime,
      TextView yuanSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvOpenLabel = tvOpenLabel;
    this.tvOrderNo = tvOrderNo;
    this.tvServerName = tvServerName;
    this.tvTransTime = tvTransTime;
    this.yuanSign = yuanSign;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root can still supply
   * layout parameters.
   */
  @NonNull
  public static ItemOpenAccountTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenAccountTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenAccountTransRecordBinding>inflateInternal(inflater, R.layout.item_open_account_trans_record, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, so the returned root is left unattached.
   */
  @NonNull
  public static ItemOpenAccountTransRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenAccountTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenAccountTransRecordBinding>inflateInternal(inflater, R.layout.item_open_account_trans_record, null, false, component);
  }

  /**
   * The view should be a root inflated from item_open_account_trans_record, since the result is
   * cast to this type.
   */
  public static ItemOpenAccountTransRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenAccountTransRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOpenAccountTransRecordBinding)bind(component, view, R.layout.item_open_account_trans_record);
  }
}
