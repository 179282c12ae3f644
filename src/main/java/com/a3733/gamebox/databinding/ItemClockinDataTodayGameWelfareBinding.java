/*
 * Typed view holder for the item_clockin_data_today_game_welfare layout, exposing its image view
 * and AutoHeightBanner as final fields that the constructor sets once. Callers either wrap an
 * already inflated view through bind or build the tree through inflate. The short overloads fill
 * in DataBindingUtil's default component and forward to the forms that take a component. Only
 * those forms name the layout resource, and the object the runtime builds is cast back to this
 * type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

public abstract class ItemClockinDataTodayGameWelfareBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSection6;
  @NonNull
  public final AutoHeightBanner mBanner;

  /**
   * Subclasses pass in views already found in the inflated tree; _localFieldCount is the number of
   * observable fields the binding will track, and it is zero in the concrete class.
   */
  public ItemClockinDataTodayGameWelfareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSection6, AutoHeightBanner mBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSection6 = ivSection6;
    this.mBanner = mBanner;
  }

  public static ItemClockinDataTodayGameWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemClockinDataTodayGameWelfareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for this view; the cast holds
    // because the concrete class extends this one.
    return (ItemClockinDataTodayGameWelfareBinding)bind(component, view, R.layout.item_clockin_data_today_game_welfare);
  }

  @NonNull
  public static ItemClockinDataTodayGameWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClockinDataTodayGameWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters and the caller must
    // add the returned root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClockinDataTodayGameWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Forwards parent and attach flag unchanged to inflateInternal together with this layout's
    // resource id.
    return (ItemClockinDataTodayGameWelfareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_clockin_data_today_game_welfare, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemClockinDataTodayGameWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return (ItemClockinDataTodayGameWelfareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_clockin_data_today_game_welfare, null, false, component);
  }
}
