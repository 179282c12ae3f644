/*
 * Gives typed access to seven views of the item_simulator_game_detail_info layout: a LinearLayout,
 * an ImageView and five TextViews. It also supplies static factories that inflate that layout or
 * wrap a view built from it. Each factory reaches a ViewDataBinding method called with
 * R.layout.item_simulator_game_detail_info. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemSimulatorGameDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUpIcon;

  @NonNull
  public final LinearLayout llUpInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpNickname;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must pass each view
   * in the slot of the field it fills.
   */
  public ItemSimulatorGameDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUpIcon, LinearLayout llUpInfo, TextView tvContent,
      TextView tvPermission, TextView tvPrivacy, TextView tvTitle, TextView tvUpNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpIcon = ivUpIcon;
    this.llUpInfo = llUpInfo;
    this.tvContent = tvContent;
    this.tvPermission = tvPermission;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.tvUpNickname = tvUpNickname;
  }

  @NonNull
  public static ItemSimulatorGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulatorGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and also receives the view when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSimulatorGameDetailInfoBinding>inflateInternal(inflater, R.layout.item_simulator_game_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimulatorGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulatorGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSimulatorGameDetailInfoBinding>inflateInternal(inflater, R.layout.item_simulator_game_detail_info, null, false, component);
  }

  public static ItemSimulatorGameDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimulatorGameDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so the base call returns
    // this layout's binding type.
    return (ItemSimulatorGameDetailInfoBinding)bind(component, view, R.layout.item_simulator_game_detail_info);
  }
}
