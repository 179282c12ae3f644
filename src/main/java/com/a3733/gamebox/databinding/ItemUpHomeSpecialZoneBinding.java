/*
 * Holds direct references to the icon image, discount text and name text of the
 * item_up_home_special_zone layout. It offers static factories that either inflate that layout or
 * attach to a view that is already inflated. Each inflate or bind overload without a component
 * argument fetches the default data binding component and forwards to its twin that takes one.
 * That twin hands the layout id to ViewDataBinding and returns the typed binding. The constructor
 * only stores the three views it is given; finding them in the view tree is left to the subclass
 * that calls it.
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

public abstract class ItemUpHomeSpecialZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the three view arguments must already
   * be the matching views of the inflated layout, since nothing here checks them.
   */
  public ItemUpHomeSpecialZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDiscount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemUpHomeSpecialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeSpecialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpHomeSpecialZoneBinding>inflateInternal(inflater, R.layout.item_up_home_special_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpHomeSpecialZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeSpecialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated detached, so the root's
    // layout_ attributes are dropped and the caller must add the root to a container itself.
    return ViewDataBinding.<ItemUpHomeSpecialZoneBinding>inflateInternal(inflater, R.layout.item_up_home_special_zone, null, false, component);
  }

  public static ItemUpHomeSpecialZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeSpecialZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpHomeSpecialZoneBinding)bind(component, view, R.layout.item_up_home_special_zone);
  }
}
