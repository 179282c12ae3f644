/*
 * Typed handle over the activity_add_sandbox_game layout that exposes its TabLayout and ViewPager
 * as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and the shorter ones fill in DataBindingUtil's default component. bind wraps a view that was
 * already inflated, in the same way. The constructor only stores views that
 * ActivityAddSandboxGameBindingImpl has already looked up.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAddSandboxGameBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already looked up. _localFieldCount is forwarded to ViewDataBinding for
   * observable field tracking.
   */
  public ActivityAddSandboxGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAddSandboxGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view comes back without
   * a parent, as with LayoutInflater.
   */
  @NonNull
  public static ActivityAddSandboxGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddSandboxGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSandboxGameBinding>inflateInternal(inflater, R.layout.activity_add_sandbox_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddSandboxGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is not attached to any parent.
    return ViewDataBinding.<ActivityAddSandboxGameBinding>inflateInternal(inflater, R.layout.activity_add_sandbox_game, null, false, component);
  }

  public static ActivityAddSandboxGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSandboxGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the inherited bind returns for this layout
    // id.
    return (ActivityAddSandboxGameBinding)bind(component, view, R.layout.activity_add_sandbox_game);
  }
}
