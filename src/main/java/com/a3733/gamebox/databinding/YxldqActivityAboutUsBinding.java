/*
 * Holds typed references to the views of the yxldq_activity_about_us layout: three buttons and the
 * included top bar binding. Callers read these fields after getting an instance from inflate or
 * bind. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload ends in ViewDataBinding.bind, so the concrete subclass chosen for the layout
 * does the view lookup. The one- and two-argument forms fill in
 * DataBindingUtil.getDefaultComponent(); the forms that take a component are deprecated.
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

public abstract class YxldqActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnUserAgreement;

  @NonNull
  public final YxldqIncludeTopTransparentBinding topBar;

  /**
   * Subclasses pass in views they have already found in the inflated tree; the local field count
   * goes to ViewDataBinding, which sizes its per-field observer slots from it.
   */
  public YxldqActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFeedback, Button btnPrivacyPolicy, Button btnUserAgreement,
      YxldqIncludeTopTransparentBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnUserAgreement = btnUserAgreement;
    this.topBar = topBar;
  }

  @NonNull
  public static YxldqActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YxldqActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YxldqActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YxldqActivityAboutUsBinding>inflateInternal(inflater, R.layout.yxldq_activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YxldqActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YxldqActivityAboutUsBinding>inflateInternal(inflater, R.layout.yxldq_activity_about_us, null, false, component);
  }

  public static YxldqActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YxldqActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of yxldq_activity_about_us, because the layout id passed here
    // decides which binding class is built; the result is then cast to this type.
    return (YxldqActivityAboutUsBinding)bind(component, view, R.layout.yxldq_activity_about_us);
  }
}
