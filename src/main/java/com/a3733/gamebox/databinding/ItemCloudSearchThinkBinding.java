/*
 * Declares the typed handle for the item_cloud_search_think layout: final references to its
 * divider view and title TextView, three bindable values with getters and abstract setters, and
 * static factories. Every inflate and bind overload funnels into the library's inflateInternal or
 * bind with this one layout id. Which subclass comes back, and how values reach the views, is
 * decided there and by the concrete setters.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

public abstract class ItemCloudSearchThinkBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  /**
   * Writing pos, game or view straight into these public fields skips the setter's dirty marking,
   * so nothing is redrawn; change them through the setters.
   */
  @Bindable
  public Integer pos;

  @Bindable
  public BeanGame game;

  @Bindable
  public View view;

  /**
   * The views come in already found by the subclass, divider first and title second; the local
   * field count tells the base how many observable fields it tracks.
   */
  public ItemCloudSearchThinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvTitle = tvTitle;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return pos;
  }

  public abstract void setGame(@Nullable BeanGame game);

  @Nullable
  public BeanGame getGame() {
    return game;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  @NonNull
  public static ItemCloudSearchThinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload, which inflates with a null root and no attach, so
    // the root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudSearchThinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudSearchThinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudSearchThinkBinding>inflateInternal(inflater, R.layout.item_cloud_search_think, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCloudSearchThinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudSearchThinkBinding>inflateInternal(inflater, R.layout.item_cloud_search_think, null, false, component);
  }

  public static ItemCloudSearchThinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudSearchThinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCloudSearchThinkBinding)bind(component, view, R.layout.item_cloud_search_think);
  }
}
