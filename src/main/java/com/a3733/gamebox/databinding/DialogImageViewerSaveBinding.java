/*
 * Gives typed access to the two text views, tvCancel and tvSave, of the dialog_image_viewer_save
 * layout. Static inflate overloads create the layout, and bind wraps a view that already holds it.
 * Both funnel into ViewDataBinding with R.layout.dialog_image_viewer_save and
 * DataBindingUtil.getDefaultComponent() unless a component is supplied.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogImageViewerSaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the two views in parameter order, tvCancel before tvSave. A subclass must pass its
   * resolved views in this order.
   */
  public DialogImageViewerSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  /**
   * Inflates a parentless copy by forwarding to the component overload, which calls
   * inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static DialogImageViewerSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with the default component. The given root becomes the parent only when attachToRoot
   * is true.
   */
  @NonNull
  public static DialogImageViewerSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageViewerSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageViewerSaveBinding>inflateInternal(inflater, R.layout.dialog_image_viewer_save, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogImageViewerSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImageViewerSaveBinding>inflateInternal(inflater, R.layout.dialog_image_viewer_save, null, false, component);
  }

  /**
   * Wraps an existing view inflated from dialog_image_viewer_save rather than inflating again,
   * using the default component.
   */
  public static DialogImageViewerSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageViewerSaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImageViewerSaveBinding)bind(component, view, R.layout.dialog_image_viewer_save);
  }
}
