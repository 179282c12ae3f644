/*
 * Exposes typed references to the two views of the include_welfare_center_index_item_bottom
 * layout, a LinearLayout (llBottom) and a TextView (tvBottom), plus static ways to get them by
 * inflating the layout or by binding a view already inflated from it. Every overload ends in the
 * library's inflateInternal or bind with this layout, and overloads without a component pass the
 * default one.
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

import com.a3733.gamebox.R;

public abstract class IncludeWelfareCenterIndexItemBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBottom;

  /**
   * The subclass calls this once it has located both views; the fields are final, so the
   * references never change afterwards.
   */
  public IncludeWelfareCenterIndexItemBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static IncludeWelfareCenterIndexItemBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeWelfareCenterIndexItemBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWelfareCenterIndexItemBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeWelfareCenterIndexItemBottomBinding>inflateInternal(inflater, R.layout.include_welfare_center_index_item_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeWelfareCenterIndexItemBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with no layout params from
    // a parent.
    return ViewDataBinding.<IncludeWelfareCenterIndexItemBottomBinding>inflateInternal(inflater, R.layout.include_welfare_center_index_item_bottom, null, false, component);
  }

  public static IncludeWelfareCenterIndexItemBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWelfareCenterIndexItemBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout; the cast relies on the library
    // returning the binding registered for it.
    return (IncludeWelfareCenterIndexItemBottomBinding)bind(component, view, R.layout.include_welfare_center_index_item_bottom);
  }
}
