/*
 * Gives typed access to the icon of the item_coin_exchange_prop_game_n layout, its only view with
 * an id, and the static ways to inflate or attach that layout. It declares no bindable values, so
 * the binding itself sets no content. Every factory overload ends in the library's inflateInternal
 * or bind with this layout id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCoinExchangePropGameNBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIcon;

  /**
   * ivIcon arrives already located by the subclass through its id.
   */
  public ItemCoinExchangePropGameNBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemCoinExchangePropGameNBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoinExchangePropGameNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component in place of one supplied by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinExchangePropGameNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinExchangePropGameNBinding>inflateInternal(inflater, R.layout.item_coin_exchange_prop_game_n, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCoinExchangePropGameNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoinExchangePropGameNBinding>inflateInternal(inflater, R.layout.item_coin_exchange_prop_game_n, null, false, component);
  }

  public static ItemCoinExchangePropGameNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinExchangePropGameNBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_coin_exchange_prop_game_n.
    return (ItemCoinExchangePropGameNBinding)bind(component, view, R.layout.item_coin_exchange_prop_game_n);
  }
}
