/*
 * Gives a typed, non-null handle to the one FrameLayout with an id in item_my_game_on_hook_sp. The
 * inflate overloads build that layout and return the binding, and the bind overloads wrap an
 * existing tree. Each overload without a component hands DataBindingUtil's default component to
 * its deprecated twin.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemMyGameOnHookSpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The subclass supplies frameLayout as bindings[1] and passes 0 as _localFieldCount.
   */
  public ItemMyGameOnHookSpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * When attachToRoot is true, the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemMyGameOnHookSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGameOnHookSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGameOnHookSpBinding>inflateInternal(inflater, R.layout.item_my_game_on_hook_sp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyGameOnHookSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGameOnHookSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyGameOnHookSpBinding>inflateInternal(inflater, R.layout.item_my_game_on_hook_sp, null, false, component);
  }

  /**
   * view must be the root of an already inflated item_my_game_on_hook_sp.
   */
  public static ItemMyGameOnHookSpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGameOnHookSpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyGameOnHookSpBinding)bind(component, view, R.layout.item_my_game_on_hook_sp);
  }
}
