/*
 * Gives typed, non-null handles to the icon and title views of item_my_game_more_operate. The
 * inflate overloads build that layout and return the binding, and the bind overloads wrap an
 * existing tree. Each overload without a component passes DataBindingUtil's default component to
 * its deprecated twin. The constructor stores both views once in final fields.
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

public abstract class ItemMyGameMoreOperateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes ivIcon from bindings[1] and tvTitle from bindings[2], so the argument
   * order must match those casts.
   */
  public ItemMyGameMoreOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the new tree.
   */
  @NonNull
  public static ItemMyGameMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGameMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGameMoreOperateBinding>inflateInternal(inflater, R.layout.item_my_game_more_operate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyGameMoreOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is not attached and gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGameMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyGameMoreOperateBinding>inflateInternal(inflater, R.layout.item_my_game_more_operate, null, false, component);
  }

  /**
   * view must be the root of an already inflated item_my_game_more_operate.
   */
  public static ItemMyGameMoreOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGameMoreOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyGameMoreOperateBinding)bind(component, view, R.layout.item_my_game_more_operate);
  }
}
