/*
 * Gives typed access to the comment dialog layout and offers static factories that inflate
 * dialog_comment or bind an existing view. Its only exposed member, llComment, is a nested
 * ViewCommentBinding for an included layout. The short factory overloads pass the default
 * component to the deprecated ones, which call the parent's inflation and bind helpers.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogCommentBinding extends ViewDataBinding {
  /**
   * Callers reach the included comment views through this nested binding rather than through
   * direct view fields.
   */
  @NonNull
  public final ViewCommentBinding llComment;

  public DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommentBinding llComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComment = llComment;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_comment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_comment, the layout id passed here.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
