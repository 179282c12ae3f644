/*
 * Exposes the activity_set_security layout's button and its included sub-layout as typed fields,
 * plus static ways to inflate or bind the layout through the androidx data binding library.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivitySetSecurityBinding extends ViewDataBinding {
  /**
   * SecurityView is a nested binding, not a view. It holds the views of the included layout, and
   * its root view is reached through getRoot().
   */
  @NonNull
  public final IncludeMyItBoBinding SecurityView;

  @NonNull
  public final Button btnOk;

  public ActivitySetSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMyItBoBinding SecurityView, Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SecurityView = SecurityView;
    this.btnOk = btnOk;
  }

  @NonNull
  public static ActivitySetSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached (no parent, attachToRoot false), so the caller must attach it.
    return ViewDataBinding.<ActivitySetSecurityBinding>inflateInternal(inflater, R.layout.activity_set_security, null, false, component);
  }

  @NonNull
  public static ActivitySetSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetSecurityBinding>inflateInternal(inflater, R.layout.activity_set_security, root, attachToRoot, component);
  }

  public static ActivitySetSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetSecurityBinding)bind(component, view, R.layout.activity_set_security);
  }
}
