/*
 * Holds ready references to the ivIcon image and tvName text of the item_new_game_top_res_one
 * layout, with static factories that inflate that layout or wrap a view already inflated from it.
 * Inflate overloads funnel into ViewDataBinding.inflateInternal with this layout id, and bind
 * overloads into ViewDataBinding.bind. The overloads lacking a component use DataBindingUtil's
 * default. The concrete subclass finds both views and passes them through the constructor.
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

public abstract class ItemNewGameTopResOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Keeps the two views supplied by the subclass; _localFieldCount passes to the parent unchanged,
   * and the shown subclass gives 0.
   */
  public ItemNewGameTopResOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemNewGameTopResOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and its XML layout params are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewGameTopResOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewGameTopResOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_new_game_top_res_one through the given inflater and returns
    // its binding; root acts as parent, and the views are attached only when attachToRoot is true.
    return ViewDataBinding.<ItemNewGameTopResOneBinding>inflateInternal(inflater, R.layout.item_new_game_top_res_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewGameTopResOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as root null with attachToRoot false; the caller must attach the returned root itself.
    return ViewDataBinding.<ItemNewGameTopResOneBinding>inflateInternal(inflater, R.layout.item_new_game_top_res_one, null, false, component);
  }

  public static ItemNewGameTopResOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewGameTopResOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by this layout id before the cast, so the view must be the root of an
    // item_new_game_top_res_one inflation.
    return (ItemNewGameTopResOneBinding)bind(component, view, R.layout.item_new_game_top_res_one);
  }
}
