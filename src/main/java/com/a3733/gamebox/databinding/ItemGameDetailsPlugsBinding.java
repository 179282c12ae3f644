/*
 * Holds final references to the icon, guideline, title and description views of the
 * item_game_details_plugs layout. Static factories either inflate that layout or attach to a view
 * that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads go through ViewDataBinding.bind. The object callers get
 * back is therefore the concrete subclass, which fills these fields once in its constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemGameDetailsPlugsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that have already been located in the inflated tree. _localFieldCount is the
   * number of observable fields the subclass watches, and the subclass passes 0.
   */
  public ItemGameDetailsPlugsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, Guideline line, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGameDetailsPlugsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the result has no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameDetailsPlugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailsPlugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies the layout params for the inflated root. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<ItemGameDetailsPlugsBinding>inflateInternal(inflater, R.layout.item_game_details_plugs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailsPlugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached and is not sized
    // against any container.
    return ViewDataBinding.<ItemGameDetailsPlugsBinding>inflateInternal(inflater, R.layout.item_game_details_plugs, null, false, component);
  }

  public static ItemGameDetailsPlugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDetailsPlugsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this binding's own layout id,
    // item_game_details_plugs.
    return (ItemGameDetailsPlugsBinding)bind(component, view, R.layout.item_game_details_plugs);
  }
}
