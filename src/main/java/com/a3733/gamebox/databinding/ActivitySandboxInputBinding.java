/*
 * Holds the two views of the sandbox input layout, an EditText and a FrameLayout, together with
 * the static inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * R.layout.activity_sandbox_input, filling in a null parent or the default component when the
 * caller gives none.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivitySandboxInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout page;

  /**
   * Both views are set once here and are final afterwards; the count of observed fields passes
   * straight to the base class.
   */
  public ActivitySandboxInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, FrameLayout page) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.page = page;
  }

  @NonNull
  public static ActivitySandboxInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySandboxInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySandboxInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is not attached to any parent.
    return ViewDataBinding.<ActivitySandboxInputBinding>inflateInternal(inflater, R.layout.activity_sandbox_input, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySandboxInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySandboxInputBinding>inflateInternal(inflater, R.layout.activity_sandbox_input, root, attachToRoot, component);
  }

  public static ActivitySandboxInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySandboxInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's implementation, so the view must be
    // the root of an activity_sandbox_input layout.
    return (ActivitySandboxInputBinding)bind(component, view, R.layout.activity_sandbox_input);
  }
}
