/*
 * Exposes six views of the item_simulator_game_list layout as typed fields, including a
 * ListHorizontalScrollView, a LinearLayout and a TextView named btn. It also offers static
 * factories that inflate that layout or attach to a view already built from it. The three-argument
 * and one-argument inflate calls forward to their component-taking overloads with
 * DataBindingUtil.getDefaultComponent(). Those in turn call ViewDataBinding.inflateInternal with
 * R.layout.item_simulator_game_list.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;

public abstract class ItemSimulatorGameListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ListHorizontalScrollView hsvCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  /**
   * Fields are assigned only after super returns, so the base constructor sees none of them.
   */
  public ItemSimulatorGameListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn, ListHorizontalScrollView hsvCenter, ImageView ivIcon,
      LinearLayout layoutTag, TextView tvIntro, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.hsvCenter = hsvCenter;
    this.ivIcon = ivIcon;
    this.layoutTag = layoutTag;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSimulatorGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulatorGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimulatorGameListBinding>inflateInternal(inflater, R.layout.item_simulator_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimulatorGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulatorGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root view
    // goes.
    return ViewDataBinding.<ItemSimulatorGameListBinding>inflateInternal(inflater, R.layout.item_simulator_game_list, null, false, component);
  }

  public static ItemSimulatorGameListBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating, and returns the binding tied to this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimulatorGameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimulatorGameListBinding)bind(component, view, R.layout.item_simulator_game_list);
  }
}
