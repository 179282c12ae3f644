/*
 * Holds a reference to layout_common_comment_grid, whose only view is a RecyclerView. inflate
 * creates a new view tree from the layout, and bind wraps an existing one. ViewDataBinding then
 * picks the concrete subclass for this layout id. The overloads without a component argument pass
 * the default component from DataBindingUtil.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class LayoutCommonCommentGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The RecyclerView passed in is also the root view of the layout.
   */
  public LayoutCommonCommentGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static LayoutCommonCommentGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonCommentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Builds the grid without a parent, so the caller must attach it before it is shown.
    return (LayoutCommonCommentGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_comment_grid, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutCommonCommentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against a caller's parent so that parent's layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonCommentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the grid to root. With false, root only supplies layout params.
    return (LayoutCommonCommentGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_comment_grid, root, attachToRoot, bindingComponent);
  }

  public static LayoutCommonCommentGridBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonCommentGridBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root RecyclerView inflated from layout_common_comment_grid.
    return (LayoutCommonCommentGridBinding)bind(bindingComponent, view, R.layout.layout_common_comment_grid);
  }
}
