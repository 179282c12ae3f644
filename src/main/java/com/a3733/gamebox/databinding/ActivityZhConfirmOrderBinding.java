/*
 * Exposes the nine id-carrying views of the activity_zh_confirm_order layout as public final
 * fields, including two RecyclerViews, a ZhConfirmOrderNumLayout and a plain View in titleLayout.
 * Callers get an instance through the bind or inflate overloads. All of these resolve to the
 * library's bind or inflateInternal for R.layout.activity_zh_confirm_order and substitute the
 * default component wherever the caller supplies none. The subclass created there builds the
 * fields from its mapped views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.vest.zuhao.widget.ZhConfirmOrderNumLayout;

public abstract class ActivityZhConfirmOrderBinding extends ViewDataBinding {

  public final ImageView ivIcon;

  public final ZhConfirmOrderNumLayout numLayout;

  public final RecyclerView paymentRecyclerView;

  public final RecyclerView priceRecyclerView;

  /**
   * Typed only as View, so callers that need a specific layout type must cast it themselves.
   */
  public final View titleLayout;

  public final TextView tvGameName;

  public final TextView tvRealPay;

  public final TextView tvTitle;

  public final TextView tvToPay;

  /**
   * Argument order is alphabetical by field name, not the slot order of the subclass's id map, and
   * the subclass relies on this order when it passes its array slots.
   */
  public ActivityZhConfirmOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ZhConfirmOrderNumLayout numLayout,
      RecyclerView paymentRecyclerView, RecyclerView priceRecyclerView, View titleLayout,
      TextView tvGameName, TextView tvRealPay, TextView tvTitle, TextView tvToPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.numLayout = numLayout;
    this.paymentRecyclerView = paymentRecyclerView;
    this.priceRecyclerView = priceRecyclerView;
    this.titleLayout = titleLayout;
    this.tvGameName = tvGameName;
    this.tvRealPay = tvRealPay;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
  }

  public static ActivityZhConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityZhConfirmOrderBinding)bind(component, view, R.layout.activity_zh_confirm_order);
  }

  @NonNull
  public static ActivityZhConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZhConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityZhConfirmOrderBinding)inflateInternal(inflater, R.layout.activity_zh_confirm_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZhConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityZhConfirmOrderBinding)inflateInternal(inflater, R.layout.activity_zh_confirm_order, null, false, component);
  }
}
