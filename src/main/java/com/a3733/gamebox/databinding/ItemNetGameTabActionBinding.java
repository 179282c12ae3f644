/*
 * Holds ready references to the ivIcon and tvTitle views of the item_net_game_tab_action layout,
 * and gives static ways to get such a holder, either by inflating that layout or by wrapping a
 * view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind. The shorter overloads
 * only add the default component from DataBindingUtil. A concrete subclass finds the views and
 * passes them in through the constructor.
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

import com.a3733.cwbgamebox.widget.RatioImageView;
import com.a3733.gamebox.R;

public abstract class ItemNetGameTabActionBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views the subclass has already found; _localFieldCount is handed to the parent
   * unchanged, and the shown subclass passes 0.
   */
  public ItemNetGameTabActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNetGameTabActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root comes back detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetGameTabActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNetGameTabActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the binding made
    // for it; with attachToRoot true the new views are also added to root.
    return ViewDataBinding.<ItemNetGameTabActionBinding>inflateInternal(inflater, R.layout.item_net_game_tab_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNetGameTabActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNetGameTabActionBinding>inflateInternal(inflater, R.layout.item_net_game_tab_action, null, false, component);
  }

  public static ItemNetGameTabActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetGameTabActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_net_game_tab_action inflation, since the library
    // looks up the binding by this layout id before the cast.
    return (ItemNetGameTabActionBinding)bind(component, view, R.layout.item_net_game_tab_action);
  }
}
