/*
 * Gives typed, non-null handles to six views of item_my_game_play_sp: a RecyclerView, a
 * LinearLayout and four TextViews. The inflate overloads build that layout and return the binding,
 * and the bind overloads wrap an existing tree. Each overload without a component forwards
 * DataBindingUtil's default component to its deprecated twin. The constructor stores the views
 * once in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ItemMyGamePlaySpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOperate;

  /**
   * Exposed as a RecyclerView so callers can set its adapter and layout manager directly; neither
   * is set here.
   */
  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is fixed, so whatever creates the binding must pass the views in exactly
   * this order or fields get the wrong views.
   */
  public ItemMyGamePlaySpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOperate, RecyclerView rvGame, TextView tvDelete, TextView tvOperate,
      TextView tvPause, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperate = llOperate;
    this.rvGame = rvGame;
    this.tvDelete = tvDelete;
    this.tvOperate = tvOperate;
    this.tvPause = tvPause;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyGamePlaySpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGamePlaySpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGamePlaySpBinding>inflateInternal(inflater, R.layout.item_my_game_play_sp, root, attachToRoot, component);
  }

  /**
   * With no parent, the tree is not attached and gets no layout parameters from a container.
   */
  @NonNull
  public static ItemMyGamePlaySpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGamePlaySpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyGamePlaySpBinding>inflateInternal(inflater, R.layout.item_my_game_play_sp, null, false, component);
  }

  public static ItemMyGamePlaySpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, which is typed as ViewDataBinding; the layout id selects
   * item_my_game_play_sp.
   */
  @Deprecated
  public static ItemMyGamePlaySpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyGamePlaySpBinding)bind(component, view, R.layout.item_my_game_play_sp);
  }
}
