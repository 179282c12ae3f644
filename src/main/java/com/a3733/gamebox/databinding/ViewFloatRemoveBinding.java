/*
 * Holds typed references to the ImageView and TextView of the view_float_remove layout, and offers
 * static inflate and bind entry points. Each overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.view_float_remove, and supplies DataBindingUtil's default component when none
 * is given.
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

public abstract class ViewFloatRemoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvRemove;

  /**
   * The subclass passes in views it has already found, along with its observed field count.
   */
  public ViewFloatRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemove, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.tvRemove = tvRemove;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ViewFloatRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root with the given component; attachToRoot decides whether the result is added
   * to root.
   */
  @Deprecated
  @NonNull
  public static ViewFloatRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewFloatRemoveBinding>inflateInternal(inflater, R.layout.view_float_remove, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewFloatRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewFloatRemoveBinding>inflateInternal(inflater, R.layout.view_float_remove, null, false, _bindingComponent);
  }

  @NonNull
  public static ViewFloatRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFloatRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the view was bound as a different layout.
   */
  @Deprecated
  public static ViewFloatRemoveBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ViewFloatRemoveBinding)bind(_bindingComponent, view, R.layout.view_float_remove);
  }
}
