/*
 * Exposes the single TextView of the item_up_comment_filter layout as tvFilter and offers two ways
 * to obtain it: inflating a fresh view tree or wrapping an existing one. Each factory ends in a
 * ViewDataBinding helper keyed by R.layout.item_up_comment_filter. When the caller gives no
 * DataBindingComponent, the default one is filled in.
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

import com.a3733.gamebox.R;

public abstract class ItemUpCommentFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFilter;

  /**
   * Only tvFilter is exposed here; the root LinearLayout is kept by ItemUpCommentFilterBindingImpl
   * instead.
   */
  public ItemUpCommentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static ItemUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to that parent before
   * returning.
   */
  @NonNull
  @Deprecated
  public static ItemUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpCommentFilterBinding>inflateInternal(inflater, R.layout.item_up_comment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpCommentFilterBinding>inflateInternal(inflater, R.layout.item_up_comment_filter, null, false, component);
  }

  /**
   * Returns a binding for a view that was inflated from item_up_comment_filter.
   */
  public static ItemUpCommentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpCommentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpCommentFilterBinding)bind(component, view, R.layout.item_up_comment_filter);
  }
}
