/*
 * Gives typed access to the item_up_home_activity layout: a thumbnail ImageView and three
 * TextViews for name, time and views. Each inflate overload funnels into the four-argument one,
 * which calls inflateInternal with this layout id. The overloads without a parent pass null and
 * attachToRoot false. The bind methods return the binding attached to an existing view, cast to
 * this class.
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

public abstract class ItemUpHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViews;

  /**
   * Stores views that the concrete class has already located and cast. The local field count is
   * forwarded to ViewDataBinding unchanged.
   */
  public ItemUpHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb, TextView tvName, TextView tvTime, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvViews = tvViews;
  }

  @NonNull
  public static ItemUpHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only call that names the layout resource for inflation; every other inflate overload
    // reaches this one.
    return ViewDataBinding.<ItemUpHomeActivityBinding>inflateInternal(inflater, R.layout.item_up_home_activity, root, attachToRoot, component);
  }

  public static ItemUpHomeActivityBinding bind(@NonNull View view) {
    // Uses the default component, then casts in the two-argument overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_up_home_activity, because the layout id passed here
    // selects the binding class.
    return (ItemUpHomeActivityBinding)bind(component, view, R.layout.item_up_home_activity);
  }
}
