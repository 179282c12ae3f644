/*
 * Gives typed access to the ivIcon ImageView and tvName TextView of the
 * item_pc_cloud_game_recd_you layout, with static factories that inflate the layout or bind to a
 * view already inflated from it. Inflate overloads without a component use DataBindingUtil's
 * default, and all of them end in ViewDataBinding.inflateInternal. The constructor only stores the
 * two views a subclass passes.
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

public abstract class ItemPcCloudGameRecdYouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * ivIcon and tvName differ in type, so the compiler checks the order of these two arguments.
   */
  public ItemPcCloudGameRecdYouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPcCloudGameRecdYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPcCloudGameRecdYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflated root take layout params from it, even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPcCloudGameRecdYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPcCloudGameRecdYouBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_recd_you, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPcCloudGameRecdYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPcCloudGameRecdYouBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_recd_you, null, false, component);
  }

  public static ItemPcCloudGameRecdYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPcCloudGameRecdYouBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base lookup with this layout's id and narrows the result; the view must
    // come from item_pc_cloud_game_recd_you.
    return (ItemPcCloudGameRecdYouBinding)bind(component, view, R.layout.item_pc_cloud_game_recd_you);
  }
}
