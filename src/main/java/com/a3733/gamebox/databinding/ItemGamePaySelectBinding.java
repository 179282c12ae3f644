/*
 * Exposes the checkbox, icon, title and subtitle views of item_game_pay_select as final fields.
 * Static methods build the binding by inflating that layout or by binding an existing view. All
 * inflate overloads funnel into ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads into ViewDataBinding.bind. The returned subclass fills the fields once, in its
 * constructor.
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

public abstract class ItemGamePaySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already located by the subclass. _localFieldCount is the count of observable
   * fields to watch, and the subclass supplies 0.
   */
  public ItemGamePaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckbox, ImageView ivIcon, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckbox = ivCheckbox;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGamePaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGamePaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamePaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given, its layout params shape the inflated view. attachToRoot also adds the view
    // to root, and the returned binding still refers to the inflated layout.
    return ViewDataBinding.<ItemGamePaySelectBinding>inflateInternal(inflater, R.layout.item_game_pay_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGamePaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached, without parent-derived layout
    // params.
    return ViewDataBinding.<ItemGamePaySelectBinding>inflateInternal(inflater, R.layout.item_game_pay_select, null, false, component);
  }

  public static ItemGamePaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamePaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup uses this binding's own layout id.
    return (ItemGamePaySelectBinding)bind(component, view, R.layout.item_game_pay_select);
  }
}
