/*
 * Holds a ready reference to the ivAvatar image of the item_new_game_pile_avatar layout and
 * provides static factories that either inflate that layout or wrap a view already inflated from
 * it. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and each
 * bind overload reaches ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil's default one. A concrete subclass finds the image view and passes it through
 * the constructor.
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

public abstract class ItemNewGamePileAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Keeps the image view found by the subclass; _localFieldCount is forwarded as is, and the shown
   * subclass passes 0.
   */
  public ItemNewGamePileAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static ItemNewGamePileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewGamePileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewGamePileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_new_game_pile_avatar through the given inflater and returns
    // its binding; root is the parent, and the views join it only when attachToRoot is true.
    return ViewDataBinding.<ItemNewGamePileAvatarBinding>inflateInternal(inflater, R.layout.item_new_game_pile_avatar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewGamePileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing root null and attachToRoot false, so the caller must add the returned
    // root to a parent.
    return ViewDataBinding.<ItemNewGamePileAvatarBinding>inflateInternal(inflater, R.layout.item_new_game_pile_avatar, null, false, component);
  }

  public static ItemNewGamePileAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewGamePileAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by this layout id before the cast, so the view must be the
    // root of an item_new_game_pile_avatar inflation.
    return (ItemNewGamePileAvatarBinding)bind(component, view, R.layout.item_new_game_pile_avatar);
  }
}
