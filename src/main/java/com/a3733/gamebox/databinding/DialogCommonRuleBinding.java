/*
 * Gives typed access to the dialog_common_rule layout: a close ImageView plus title and content
 * TextViews, held in final fields set once by a subclass constructor. Callers either inflate the
 * layout or bind an already inflated view. Each path reaches ViewDataBinding with
 * R.layout.dialog_common_rule, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogCommonRuleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken in the order ivClose, tvContent, tvTitle. tvContent and tvTitle are both
   * TextViews, so passing them swapped would compile and show the title text in the body view.
   */
  public DialogCommonRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonRuleBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from dialog_common_rule instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonRuleBinding>inflateInternal(inflater, R.layout.dialog_common_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommonRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false, so the caller places
    // getRoot() itself.
    return ViewDataBinding.<DialogCommonRuleBinding>inflateInternal(inflater, R.layout.dialog_common_rule, null, false, component);
  }

  @Deprecated
  public static DialogCommonRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonRuleBinding)bind(component, view, R.layout.dialog_common_rule);
  }
}
