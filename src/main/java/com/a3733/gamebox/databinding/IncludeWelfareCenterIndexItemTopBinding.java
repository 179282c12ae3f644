/*
 * Holds typed references to the views of the include_welfare_center_index_item_top layout: an
 * ImageView (ivTop), a Banner (mBanner) and a TextView (tvMore). It also offers static ways to
 * inflate that layout or bind an inflated root to it. Every inflate overload ends in
 * inflateInternal with this layout and every bind overload in the library's bind call, and
 * overloads without a component use the default one.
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
import com.youth.banner.Banner;

public abstract class IncludeWelfareCenterIndexItemTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final TextView tvMore;

  /**
   * Parameters come in the order ivTop, mBanner, tvMore, while the subclass takes them from array
   * slots 1, 3 and 2, so the two orders must stay matched.
   */
  public IncludeWelfareCenterIndexItemTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTop, Banner mBanner, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.mBanner = mBanner;
    this.tvMore = tvMore;
  }

  @NonNull
  public static IncludeWelfareCenterIndexItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeWelfareCenterIndexItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWelfareCenterIndexItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeWelfareCenterIndexItemTopBinding>inflateInternal(inflater, R.layout.include_welfare_center_index_item_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeWelfareCenterIndexItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root comes back detached.
    return ViewDataBinding.<IncludeWelfareCenterIndexItemTopBinding>inflateInternal(inflater, R.layout.include_welfare_center_index_item_top, null, false, component);
  }

  public static IncludeWelfareCenterIndexItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWelfareCenterIndexItemTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout and casts the library's result to this type.
    return (IncludeWelfareCenterIndexItemTopBinding)bind(component, view, R.layout.include_welfare_center_index_item_top);
  }
}
