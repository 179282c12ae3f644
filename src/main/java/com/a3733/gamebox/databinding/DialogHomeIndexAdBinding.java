/*
 * Binds the dialog_home_index_ad layout's two images, ivClose and ivImage, to typed fields. The
 * static inflate methods create the layout and bind wraps an existing view. Every path reaches
 * ViewDataBinding with R.layout.dialog_home_index_ad and the default component unless one is
 * given.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogHomeIndexAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Stores the two images in parameter order, close first. The subclass passes its slots in that
   * order.
   */
  public DialogHomeIndexAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  /**
   * Creates the layout with no parent through the component overload, using a null root and
   * attachToRoot false.
   */
  @NonNull
  public static DialogHomeIndexAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the inflated root to the given parent only when attachToRoot is true.
   */
  @NonNull
  public static DialogHomeIndexAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeIndexAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeIndexAdBinding>inflateInternal(inflater, R.layout.dialog_home_index_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHomeIndexAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeIndexAdBinding>inflateInternal(inflater, R.layout.dialog_home_index_ad, null, false, component);
  }

  /**
   * Uses an already inflated dialog_home_index_ad view instead of inflating. It forwards with the
   * default component.
   */
  public static DialogHomeIndexAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeIndexAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeIndexAdBinding)bind(component, view, R.layout.dialog_home_index_ad);
  }
}
