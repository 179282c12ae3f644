/*
 * Gives typed access to the item_up_image layout: an image, a title text and three
 * ConstraintLayout Guideline views, all held as final fields. Static inflate and bind overloads
 * without a component fetch the default data binding component and forward to the versions that
 * take one. Those versions pass the layout id to ViewDataBinding and return the typed binding. The
 * constructor stores the five views it is given without checking them, so locating them in the
 * tree is left to the subclass.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpImageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline hGuideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Guideline vGuideline;

  @NonNull
  public final Guideline vGuideline2;

  /**
   * Arguments are taken in alphabetical field order (hGuideline, image, tvTitle, vGuideline,
   * vGuideline2), and the subclass matches this order when it casts its slots.
   */
  public ItemUpImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline hGuideline, ImageView image, TextView tvTitle, Guideline vGuideline,
      Guideline vGuideline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hGuideline = hGuideline;
    this.image = image;
    this.tvTitle = tvTitle;
    this.vGuideline = vGuideline;
    this.vGuideline2 = vGuideline2;
  }

  @NonNull
  public static ItemUpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null; otherwise the inflated tree stays
    // detached and the caller must add it.
    return ViewDataBinding.<ItemUpImageBinding>inflateInternal(inflater, R.layout.item_up_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpImageBinding>inflateInternal(inflater, R.layout.item_up_image, null, false, component);
  }

  public static ItemUpImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_up_image, the same layout id the
    // inflate overloads use.
    return (ItemUpImageBinding)bind(component, view, R.layout.item_up_image);
  }
}
