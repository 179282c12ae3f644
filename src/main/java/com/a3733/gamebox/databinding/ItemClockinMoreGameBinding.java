/*
 * Typed view holder for the item_clockin_more_game layout, with a ShapeableImageView icon, a plain
 * TextView name and a MarqueTextView subtitle as final fields. A concrete subclass hands these
 * views to the constructor after locating them in the tree. The static bind and inflate overloads
 * default the component where it is not given and pass this layout's resource id to the
 * data-binding runtime, casting the result to this type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.util.MarqueTextView;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemClockinMoreGameBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView icon;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final MarqueTextView tvSubTitle;

  /**
   * Argument order is icon, tvName, tvSubTitle; the subclass's array casts must use the same
   * order.
   */
  public ItemClockinMoreGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView icon, TextView tvName, MarqueTextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
  }

  public static ItemClockinMoreGameBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemClockinMoreGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding class registered for this layout around the given root view.
    return (ItemClockinMoreGameBinding)bind(component, view, R.layout.item_clockin_more_game);
  }

  @NonNull
  public static ItemClockinMoreGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClockinMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClockinMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path that has a parent ends in this call to inflateInternal.
    return (ItemClockinMoreGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_clockin_more_game, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemClockinMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false to the four-argument form.
    return (ItemClockinMoreGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_clockin_more_game, null, false, component);
  }
}
