/*
 * Holds typed references to the close button, content text and title image of the
 * dialog_clock_in_rule layout. It offers static inflate and bind factories that delegate to
 * ViewDataBinding with that layout id, supplying the default component where none is given.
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

public abstract class DialogClockInRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * An ImageView, not a TextView, despite the name.
   */
  @NonNull
  public final ImageView tvTitle;

  /**
   * Stores the three views handed in by the implementation class, which passes 0 observed fields.
   */
  public DialogClockInRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvContent, ImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogClockInRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: layout params come from root, and
    // the view is added to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_clock_in_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClockInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container layout params.
    return ViewDataBinding.<DialogClockInRuleBinding>inflateInternal(inflater, R.layout.dialog_clock_in_rule, null, false, component);
  }

  public static DialogClockInRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClockInRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_clock_in_rule.
    return (DialogClockInRuleBinding)bind(component, view, R.layout.dialog_clock_in_rule);
  }
}
