/*
 * Gives typed access to the ivIcon ImageView and the tvName TextView of item_qq_mini_game_like.
 * The inflation overloads route to ViewDataBinding.inflateInternal with that layout id, while bind
 * wraps views already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass looks up both views and passes them
 * to the constructor, which stores them in final fields.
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

public abstract class ItemQqMiniGameLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes to the base class, and the subclass passes 0 because it watches no
   * fields.
   */
  public ItemQqMiniGameLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemQqMiniGameLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this is the same as root null and attachToRoot false with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQqMiniGameLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the views to root. false only applies root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQqMiniGameLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal return this binding type, and component may be null.
    return ViewDataBinding.<ItemQqMiniGameLikeBinding>inflateInternal(inflater, R.layout.item_qq_mini_game_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQqMiniGameLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQqMiniGameLikeBinding>inflateInternal(inflater, R.layout.item_qq_mini_game_like, null, false, component);
  }

  /**
   * This expects a view already inflated from item_qq_mini_game_like.
   */
  public static ItemQqMiniGameLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQqMiniGameLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, and the cast narrows it to this type.
    return (ItemQqMiniGameLikeBinding)bind(component, view, R.layout.item_qq_mini_game_like);
  }
}
