/*
 * Gives typed access to the dialog_game_open_server_date views: a close icon, a list, a service
 * text, and an empty-state group made of a container, an image, and a text. The static factories
 * inflate that layout or bind an existing root, and every path ends in the layout-id based runtime
 * calls. The constructor fills the six fields once for the life of the binding.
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

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

/**
 * Callers use this abstract type; a subclass supplies the views it finds in the layout.
 */
public abstract class DialogGameOpenServerDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * The container for the empty-state image and text; it sits beside recyclerView in the same
   * dialog.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  /**
   * A library list widget kept as its own type, so its added methods need no cast.
   */
  @NonNull
  public final HMRecyclerView recyclerView;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Two ImageViews and two TextViews are passed positionally, so swapping arguments of the same
   * type would still compile but bind the wrong views.
   */
  public DialogGameOpenServerDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView ivEmpty, LinearLayout llEmptyView,
      HMRecyclerView recyclerView, TextView service, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivEmpty = ivEmpty;
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.service = service;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static DialogGameOpenServerDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false through the two-argument overload, with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameOpenServerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameOpenServerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false root only provides layout parameters.
    return ViewDataBinding.<DialogGameOpenServerDateBinding>inflateInternal(inflater, R.layout.dialog_game_open_server_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGameOpenServerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogGameOpenServerDateBinding>inflateInternal(inflater, R.layout.dialog_game_open_server_date, null, false, component);
  }

  public static DialogGameOpenServerDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameOpenServerDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_game_open_server_date, since the binding is
    // found through that layout id before the cast.
    return (DialogGameOpenServerDateBinding)bind(component, view, R.layout.dialog_game_open_server_date);
  }
}
