/*
 * Gives typed access to the item_toolbox_list layout: a TextView, a FrameLayout holding an
 * AutoHeightBanner and a RectangleIndicator, and a RecyclerView. The caller gets an instance from
 * an inflate overload or from bind on an existing view. The runtime then fills these final fields,
 * which callers use to set up the banner, the indicator and the list themselves.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class ItemToolboxListBinding extends ViewDataBinding {
  @NonNull
  public final AutoHeightBanner banner;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final RecyclerView rvTool;

  @NonNull
  public final TextView tvClassify;

  /**
   * The parameters follow alphabetical field order: banner, flBanner, indicator, rvTool,
   * tvClassify. The subclass maps its slots to that order.
   */
  public ItemToolboxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoHeightBanner banner, FrameLayout flBanner, RectangleIndicator indicator,
      RecyclerView rvTool, TextView tvClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flBanner = flBanner;
    this.indicator = indicator;
    this.rvTool = rvTool;
    this.tvClassify = tvClassify;
  }

  @NonNull
  public static ItemToolboxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and no parent, giving a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToolboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any inflate call ends here. The root and attachToRoot arguments follow
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemToolboxListBinding>inflateInternal(inflater, R.layout.item_toolbox_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemToolboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false.
    return ViewDataBinding.<ItemToolboxListBinding>inflateInternal(inflater, R.layout.item_toolbox_list, null, false, component);
  }

  public static ItemToolboxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolboxListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_toolbox_list, because of the cast.
    return (ItemToolboxListBinding)bind(component, view, R.layout.item_toolbox_list);
  }
}
