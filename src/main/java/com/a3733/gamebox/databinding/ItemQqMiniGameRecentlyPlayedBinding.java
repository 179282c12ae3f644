/*
 * Gives typed access to the three id-bearing views of item_qq_mini_game_recently_played: ivBg and
 * ivIcon, both ImageViews, and the TextView tvName. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while the bind overloads attach to views
 * already inflated from it. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * constructor, which stores them in final fields.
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

public abstract class ItemQqMiniGameRecentlyPlayedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already found and cast. _localFieldCount goes to the base class unchanged.
   */
  public ItemQqMiniGameRecentlyPlayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemQqMiniGameRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this is the same as root null and attachToRoot false with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQqMiniGameRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new views to root. false only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQqMiniGameRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding type inflateInternal returns, and component may be null.
    return ViewDataBinding.<ItemQqMiniGameRecentlyPlayedBinding>inflateInternal(inflater, R.layout.item_qq_mini_game_recently_played, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQqMiniGameRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQqMiniGameRecentlyPlayedBinding>inflateInternal(inflater, R.layout.item_qq_mini_game_recently_played, null, false, component);
  }

  public static ItemQqMiniGameRecentlyPlayedBinding bind(@NonNull View view) {
    // This expects a view inflated from item_qq_mini_game_recently_played.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQqMiniGameRecentlyPlayedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding by layout id, and the cast narrows it to this type.
    return (ItemQqMiniGameRecentlyPlayedBinding)bind(component, view, R.layout.item_qq_mini_game_recently_played);
  }
}
