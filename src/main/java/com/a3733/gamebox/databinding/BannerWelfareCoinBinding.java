/*
 * Holds the single ImageView field of R.layout.banner_welfare_coin and the static factories that
 * inflate or bind that layout, each ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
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

public abstract class BannerWelfareCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  /**
   * ivThumb is final and set only here, by the concrete subclass.
   */
  public BannerWelfareCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
  }

  @NonNull
  public static BannerWelfareCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerWelfareCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerWelfareCoinBinding bind(@NonNull View view) {
    // Binds an already inflated banner_welfare_coin view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerWelfareCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerWelfareCoinBinding>inflateInternal(inflater, R.layout.banner_welfare_coin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BannerWelfareCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed on to the new binding. The public overloads supply
    // DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<BannerWelfareCoinBinding>inflateInternal(inflater, R.layout.banner_welfare_coin, null, false, component);
  }

  @Deprecated
  public static BannerWelfareCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (BannerWelfareCoinBinding) ViewDataBinding.bind(component, view, R.layout.banner_welfare_coin);
  }
}
