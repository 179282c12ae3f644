/*
 * Gives typed access to the six id-bearing views of dialog_game_account_default_login, including
 * the list, its swipe-refresh wrapper, and the close and setting controls. Static inflate
 * overloads all reach inflateInternal with that layout id. The bind overloads wrap a root that was
 * already inflated. The constructor stores each view once, and the fields stay fixed for the
 * binding's life.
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

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;

/**
 * Callers depend on this abstract type; a subclass finds the views and passes them up.
 */
public abstract class DialogGameAccountDefaultLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  /**
   * A library list widget held under its own class, so its extra methods are available without a
   * cast.
   */
  @NonNull
  public final HMRecyclerView recyclerView;

  @NonNull
  public final TextView settingDefaultAccount;

  @NonNull
  public final HMSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Two ImageViews and two TextViews sit side by side in the parameter list, so a caller that
   * swaps arguments of the same type still compiles but binds the wrong views.
   */
  public DialogGameAccountDefaultLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView icon, HMRecyclerView recyclerView,
      TextView settingDefaultAccount, HMSwipeRefreshLayout swipeRefreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.settingDefaultAccount = settingDefaultAccount;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @NonNull
  public static DialogGameAccountDefaultLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result must be attached by the caller, for
    // example as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameAccountDefaultLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice but fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameAccountDefaultLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameAccountDefaultLoginBinding>inflateInternal(inflater, R.layout.dialog_game_account_default_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGameAccountDefaultLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogGameAccountDefaultLoginBinding>inflateInternal(inflater, R.layout.dialog_game_account_default_login, null, false, component);
  }

  public static DialogGameAccountDefaultLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameAccountDefaultLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of dialog_game_account_default_login, because the
    // binding is looked up by that layout id before the cast.
    return (DialogGameAccountDefaultLoginBinding)bind(component, view, R.layout.dialog_game_account_default_login);
  }
}
