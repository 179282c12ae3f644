/*
 * Holds typed references to a check box and a text view from the include_user_agree layout. Every
 * inflate overload reaches inflateInternal with that layout id, and bind wraps a view that is
 * already inflated. Overloads without a component pass DataBindingUtil's default component. The
 * subclass supplies the two views once, and callers read the final fields.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class IncludeUserAgreeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvDeclaration;

  /**
   * Fields are set once, from views the subclass has already cast; the order must be check box
   * first, then text view.
   */
  public IncludeUserAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, TextView tvDeclaration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.tvDeclaration = tvDeclaration;
  }

  @NonNull
  public static IncludeUserAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params.
    return ViewDataBinding.<IncludeUserAgreeBinding>inflateInternal(inflater, R.layout.include_user_agree, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeUserAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no container layout params.
    return ViewDataBinding.<IncludeUserAgreeBinding>inflateInternal(inflater, R.layout.include_user_agree, null, false, component);
  }

  public static IncludeUserAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_user_agree.
    return (IncludeUserAgreeBinding)bind(component, view, R.layout.include_user_agree);
  }
}
