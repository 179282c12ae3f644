/*
 * Holds typed references to the three text views of the dialog_open_account_more layout: rule,
 * record and cancel entries. Both inflate paths end in ViewDataBinding.inflateInternal with that
 * layout id, and both bind paths end in ViewDataBinding.bind. The library therefore decides which
 * concrete subclass fills the fields. Callers attach listeners to the public final fields after
 * creation.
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

public abstract class DialogOpenAccountMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  /**
   * Only subclasses call this, passing the views in tvCancel, tvRecord, tvRule order.
   */
  public DialogOpenAccountMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvRecord, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
  }

  @NonNull
  public static DialogOpenAccountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component, so the caller adds getRoot() where
    // it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenAccountMoreBinding>inflateInternal(inflater, R.layout.dialog_open_account_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOpenAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params and no attachment.
    return ViewDataBinding.<DialogOpenAccountMoreBinding>inflateInternal(inflater, R.layout.dialog_open_account_more, null, false, component);
  }

  public static DialogOpenAccountMoreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenAccountMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenAccountMoreBinding)bind(component, view, R.layout.dialog_open_account_more);
  }
}
