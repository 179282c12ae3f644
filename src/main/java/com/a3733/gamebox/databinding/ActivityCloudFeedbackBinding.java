/*
 * Binds the activity_cloud_feedback layout to a CloudFeedbackActivity held in the @Bindable
 * mActivity field. Unlike the view bindings, this type declares no view fields, and the layout
 * reaches the activity through the activity variable. Concrete subclasses implement setActivity to
 * store the value. The inflate and bind overloads build or wrap the layout, and those without a
 * component argument pass DataBindingUtil's default component.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudFeedbackActivity;
import com.a3733.gamebox.R;

public abstract class ActivityCloudFeedbackBinding extends ViewDataBinding {
  /**
   * Null until setActivity is called; getActivity returns it as is.
   */
  @Bindable
  public CloudFeedbackActivity mActivity;

  public ActivityCloudFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so a concrete subclass can store the activity and schedule a rebind of the layout's
   * expressions that use it.
   */
  public abstract void setActivity(@Nullable CloudFeedbackActivity activity);

  @Nullable
  public CloudFeedbackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCloudFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloudFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the null-parent overload, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here with the activity_cloud_feedback resource id.
    return ViewDataBinding.<ActivityCloudFeedbackBinding>inflateInternal(inflater, R.layout.activity_cloud_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCloudFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag: no parent layout params are applied.
    return ViewDataBinding.<ActivityCloudFeedbackBinding>inflateInternal(inflater, R.layout.activity_cloud_feedback, null, false, component);
  }

  public static ActivityCloudFeedbackBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_cloud_feedback.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding check the tree before the result is cast to this type.
    return (ActivityCloudFeedbackBinding)bind(component, view, R.layout.activity_cloud_feedback);
  }
}
