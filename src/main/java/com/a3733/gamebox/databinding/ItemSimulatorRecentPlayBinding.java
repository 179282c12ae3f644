/*
 * Gives typed access to the icon and title views of the item_simulator_recent_play layout, plus
 * static factories that create the binding either by inflating that layout or by binding a view
 * already inflated from it. The overloads that omit a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those call
 * ViewDataBinding with R.layout.item_simulator_recent_play.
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

public abstract class ItemSimulatorRecentPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the image and text views passed by the subclass, after the base class has recorded the
   * component, the root and the field count.
   */
  public ItemSimulatorRecentPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSimulatorRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulatorRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimulatorRecentPlayBinding>inflateInternal(inflater, R.layout.item_simulator_recent_play, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimulatorRecentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulatorRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemSimulatorRecentPlayBinding>inflateInternal(inflater, R.layout.item_simulator_recent_play, null, false, component);
  }

  public static ItemSimulatorRecentPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimulatorRecentPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSimulatorRecentPlayBinding)bind(component, view, R.layout.item_simulator_recent_play);
  }
}
