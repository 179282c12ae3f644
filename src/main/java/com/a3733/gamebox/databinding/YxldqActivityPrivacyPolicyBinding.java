/*
 * Holds the two parts of the yxldq_activity_privacy_policy layout, a WebView and the included top
 * bar binding, for callers that create it through inflate or bind. Every inflate variant resolves
 * to ViewDataBinding.inflateInternal, and every bind variant to ViewDataBinding.bind, each given
 * this layout id. DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class YxldqActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final YxldqIncludeTopTransparentBinding topBar;

  @NonNull
  public final WebView webview;

  /**
   * topBar is a nested binding rather than a view, so its views are reached through it, for
   * example with topBar.getRoot().
   */
  public YxldqActivityPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YxldqIncludeTopTransparentBinding topBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webview = webview;
  }

  @NonNull
  public static YxldqActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YxldqActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; otherwise root only shapes the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YxldqActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YxldqActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.yxldq_activity_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YxldqActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<YxldqActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.yxldq_activity_privacy_policy, null, false, component);
  }

  public static YxldqActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YxldqActivityPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to this type to match what
    // ViewDataBinding builds.
    return (YxldqActivityPrivacyPolicyBinding)bind(component, view, R.layout.yxldq_activity_privacy_policy);
  }
}
