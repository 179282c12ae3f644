/*
 * Gives typed access to the item_up_home_select layout. It holds an ImageView and a nested
 * ItemUpGameListBinding for an included game-list layout. The inflate overloads end in the
 * four-argument call to inflateInternal with this layout id, and the bind overloads cast the
 * binding found for an existing view.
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

public abstract class ItemUpHomeSelectBinding extends ViewDataBinding {
  /**
   * Holds a nested binding, not a View, so the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final ItemUpGameListBinding gameView;

  @NonNull
  public final ImageView ivThumb;

  /**
   * The concrete class passes a local field count of 1 so that the nested binding can be observed.
   */
  public ItemUpHomeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemUpGameListBinding gameView, ImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameView = gameView;
    this.ivThumb = ivThumb;
  }

  @NonNull
  public static ItemUpHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpHomeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root unattached.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single point where the item_up_home_select layout is inflated; the other inflate
    // overloads lead here.
    return ViewDataBinding.<ItemUpHomeSelectBinding>inflateInternal(inflater, R.layout.item_up_home_select, root, attachToRoot, component);
  }

  public static ItemUpHomeSelectBinding bind(@NonNull View view) {
    // Fills in the default component before the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpHomeSelectBinding)bind(component, view, R.layout.item_up_home_select);
  }
}
