/*
 * Exposes the views of the yxldq_activity_feedback layout as final fields: two text inputs, a
 * TextView that acts as the submit control, and the included top bar binding. Callers get
 * instances from the static inflate and bind methods. These methods all resolve to ViewDataBinding
 * with R.layout.yxldq_activity_feedback, and the concrete class chosen there fills the fields.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class YxldqActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContactInfo;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final YxldqIncludeTopTransparentBinding topBar;

  public YxldqActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText etContactInfo, EditText etFeedbackContent,
      YxldqIncludeTopTransparentBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContactInfo = etContactInfo;
    this.etFeedbackContent = etFeedbackContent;
    this.topBar = topBar;
  }

  @NonNull
  public static YxldqActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YxldqActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params to the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YxldqActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YxldqActivityFeedbackBinding>inflateInternal(inflater, R.layout.yxldq_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YxldqActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<YxldqActivityFeedbackBinding>inflateInternal(inflater, R.layout.yxldq_activity_feedback, null, false, component);
  }

  public static YxldqActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YxldqActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells ViewDataBinding which binding
    // class to construct, and the result is cast to this type.
    return (YxldqActivityFeedbackBinding)bind(component, view, R.layout.yxldq_activity_feedback);
  }
}
