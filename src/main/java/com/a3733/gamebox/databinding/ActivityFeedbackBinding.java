/*
 * Gives typed access to the eleven views of R.layout.activity_feedback. The subclass constructor
 * resolves each view and passes it in here, where it is kept in a final field for the life of the
 * binding. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Any overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated variant that takes one.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final EditText questionEdit;

  @NonNull
  public final RadioGroup questionRGroup;

  @NonNull
  public final RadioButton rbFunction;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbProduct;

  @NonNull
  public final TextView submitBtn;

  /**
   * This field is typed as a plain View, so callers who need a more specific type must cast it.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvService;

  /**
   * The view arguments follow the alphabetical order of the field names, and the subclass must
   * pass them in exactly this order. For example, contactEdit is the first EditText and
   * questionEdit the second. Swapping them would still compile but would bind each field to the
   * other's view.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contactEdit, RecyclerView imageRecyclerView, EditText questionEdit,
      RadioGroup questionRGroup, RadioButton rbFunction, RadioButton rbOther,
      RadioButton rbProduct, TextView submitBtn, View titleLayout, TextView tvCount,
      TextView tvService) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactEdit = contactEdit;
    this.imageRecyclerView = imageRecyclerView;
    this.questionEdit = questionEdit;
    this.questionRGroup = questionRGroup;
    this.rbFunction = rbFunction;
    this.rbOther = rbOther;
    this.rbProduct = rbProduct;
    this.submitBtn = submitBtn;
    this.titleLayout = titleLayout;
    this.tvCount = tvCount;
    this.tvService = tvService;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must place it in a
    // view tree.
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true, the root is added to parent. With a null parent, it stays
    // detached.
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, parent, attachToParent, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
