/*
 * Holds final, non-null references to the three views of its login dialog layout: two ImageViews
 * and a title TextView. Each inflate overload reaches ViewDataBinding.inflateInternal with that
 * layout id. The bind methods wrap a view that already has that layout. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The constructor stores the views it is
 * given, and a subclass is responsible for finding them.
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

public abstract class DialogQqMiniGameOpenLoginBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final TextView tvTitle;

  /**
   * A caller must pass the two ImageViews first and the title last, matching the parameter order.
   */
  public DialogQqMiniGameOpenLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQQ, ImageView ivWeChat, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQQ = ivQQ;
    this.ivWeChat = ivWeChat;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogQqMiniGameOpenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQqMiniGameOpenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQqMiniGameOpenLoginBinding>inflateInternal(inflater, R.layout.dialog_qq_mini_game_open_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQqMiniGameOpenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is filled in here, and the deprecated two-argument form does the
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQqMiniGameOpenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached tree that the caller places.
    return ViewDataBinding.<DialogQqMiniGameOpenLoginBinding>inflateInternal(inflater, R.layout.dialog_qq_mini_game_open_login, null, false, component);
  }

  public static DialogQqMiniGameOpenLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQqMiniGameOpenLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given to the base bind means the cast holds only for a view of this layout.
    return (DialogQqMiniGameOpenLoginBinding)bind(component, view, R.layout.dialog_qq_mini_game_open_login);
  }
}
