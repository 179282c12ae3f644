/*
 * Gives typed access to the five views of the item_coin_exchange_prop layout that carry ids: an
 * icon, a marquee title and three text views for consumed coin, exchange and limit count. It
 * declares no bindable values and no setters, so the binding pushes no data and the views are
 * exposed for direct use. The static factories all reach the library's inflateInternal or bind
 * with this single layout id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.util.MarqueTextView;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCoinExchangePropBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvConsumeCoin;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final MarqueTextView tvTitle;

  /**
   * Takes the views in field order, which differs from their slot order in the mapped array; the
   * subclass does the matching.
   */
  public ItemCoinExchangePropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivIcon, TextView tvConsumeCoin, TextView tvExchange,
      TextView tvLimitCount, MarqueTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvConsumeCoin = tvConsumeCoin;
    this.tvExchange = tvExchange;
    this.tvLimitCount = tvLimitCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCoinExchangePropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false lets the root take layout params from that parent
   * without being added to it.
   */
  @NonNull
  public static ItemCoinExchangePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinExchangePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinExchangePropBinding>inflateInternal(inflater, R.layout.item_coin_exchange_prop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCoinExchangePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoinExchangePropBinding>inflateInternal(inflater, R.layout.item_coin_exchange_prop, null, false, component);
  }

  public static ItemCoinExchangePropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree from this layout instead of inflating; the default-component
   * overload above delegates here.
   */
  @Deprecated
  public static ItemCoinExchangePropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoinExchangePropBinding)bind(component, view, R.layout.item_coin_exchange_prop);
  }
}
