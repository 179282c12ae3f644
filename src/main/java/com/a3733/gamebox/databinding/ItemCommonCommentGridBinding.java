/*
 * Holds the icon and the more-count text of the item_common_comment_grid layout, and gives static
 * factories that inflate that layout or bind a view already inflated from it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the ones that call
 * ViewDataBinding.inflateInternal or bind with that layout id.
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

public abstract class ItemCommonCommentGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMoreCount;

  /**
   * The subclass passes ivIcon then tvMoreCount; both are stored once and never reassigned.
   */
  public ItemCommonCommentGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvMoreCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMoreCount = tvMoreCount;
  }

  @NonNull
  public static ItemCommonCommentGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonCommentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonCommentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, when attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<ItemCommonCommentGridBinding>inflateInternal(inflater, R.layout.item_common_comment_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommonCommentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonCommentGridBinding>inflateInternal(inflater, R.layout.item_common_comment_grid, null, false, component);
  }

  public static ItemCommonCommentGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonCommentGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_common_comment_grid, as the lookup is keyed by that layout id.
    return (ItemCommonCommentGridBinding)bind(component, view, R.layout.item_common_comment_grid);
  }
}
