/*
 * Typed binding for activity_up_draft, exposing a divider view, a bottom ConstraintLayout and two
 * text views. The factories delegate to ViewDataBinding.bind or inflateInternal with this layout's
 * id. They use DataBindingUtil.getDefaultComponent() unless a component is given. The Impl
 * subclass supplies these views and also holds the root and content LinearLayouts.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityUpDraftBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * Here llBottom is a plain ConstraintLayout, unlike the included binding of the same name in the
   * comment-details binding.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * The argument order is line, llBottom, tvDel, tvSelectAll, while the subclass reads them from
   * slots 3, 2, 5 and 4 in that sequence.
   */
  public ActivityUpDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ConstraintLayout llBottom, TextView tvDel, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llBottom = llBottom;
    this.tvDel = tvDel;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Wraps a root already inflated from this layout, using the default component.
   */
  public static ActivityUpDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpDraftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpDraftBinding)bind(component, view, R.layout.activity_up_draft);
  }

  @NonNull
  public static ActivityUpDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUpDraftBinding)inflateInternal(inflater, R.layout.activity_up_draft, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, with the given component.
    return (ActivityUpDraftBinding)inflateInternal(inflater, R.layout.activity_up_draft, null, false, component);
  }
}
