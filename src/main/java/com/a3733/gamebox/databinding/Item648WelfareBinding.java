/*
 * Gives typed access to the views of the item_648_welfare layout: the llRight LinearLayout, two
 * TextViews (tvBtn, tvNumber), and gameView, the nested binding of an included item_up_game_list
 * layout. Instances come from inflating the layout or from binding an already inflated root. Each
 * overload lacking a component passes the default one on to inflateInternal or bind.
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

public abstract class Item648WelfareBinding extends ViewDataBinding {
  /**
   * Nested binding: its views belong to the included layout, and the subclass forwards
   * invalidation and binding passes to it.
   */
  @NonNull
  public final ItemUpGameListBinding gameView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvNumber;

  public Item648WelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemUpGameListBinding gameView, LinearLayout llRight, TextView tvBtn, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameView = gameView;
    this.llRight = llRight;
    this.tvBtn = tvBtn;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static Item648WelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Item648WelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot chooses whether the new view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Item648WelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item648WelfareBinding>inflateInternal(inflater, R.layout.item_648_welfare, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Item648WelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Item648WelfareBinding>inflateInternal(inflater, R.layout.item_648_welfare, null, false, component);
  }

  public static Item648WelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item648WelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_648_welfare layout and casts the library's result to this type.
    return (Item648WelfareBinding)bind(component, view, R.layout.item_648_welfare);
  }
}
