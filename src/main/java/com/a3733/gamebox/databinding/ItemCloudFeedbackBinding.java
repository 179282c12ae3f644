/*
 * Typed view holder for the item_cloud_feedback layout: two image views and two text views as
 * final fields, plus two bindable variables, a feedback entry and a View. Setters for the
 * variables are abstract, so the concrete binding decides how a change marks views dirty, while
 * the getters here just return the stored fields. The static bind and inflate overloads supply the
 * default component when none is given and hand R.layout.item_cloud_feedback to the data-binding
 * runtime.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.bean.BeanCloudFeedback;
import com.a3733.gamebox.R;

public abstract class ItemCloudFeedbackBinding extends ViewDataBinding {

  @Bindable
  public BeanCloudFeedback.DataBean mBean;
  @Bindable
  public View mView;

  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final ImageView ivUnfold;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order ivIcon, ivUnfold, tvContent, tvTitle is the order the subclass's array casts
   * must follow.
   */
  public ItemCloudFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivUnfold, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivUnfold = ivUnfold;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static ItemCloudFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemCloudFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for this layout around an already inflated root.
    return (ItemCloudFeedbackBinding)bind(component, view, R.layout.item_cloud_feedback);
  }

  @NonNull
  public static ItemCloudFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; the parent's layout parameters are used even when
    // attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Common end point of the parent-aware inflate overloads.
    return (ItemCloudFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cloud_feedback, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCloudFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, as if the parent were null and attachToParent false.
    return (ItemCloudFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cloud_feedback, null, false, component);
  }

  /**
   * The concrete binding stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable BeanCloudFeedback.DataBean bean);

  @Nullable
  public BeanCloudFeedback.DataBean getBean() {
    return mBean;
  }

  /**
   * The concrete binding only stores the value; no rebind is scheduled.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }
}
