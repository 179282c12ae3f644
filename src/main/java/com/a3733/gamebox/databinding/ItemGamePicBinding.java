/*
 * Wraps the single ShapeableImageView of item_game_pic, exposed as the final field imageview.
 * Static inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads reach ViewDataBinding.bind. Either route returns the concrete subclass, which
 * stores the view in its constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemGamePicBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageview;

  /**
   * The single view passed in is the layout's root. _localFieldCount is the number of observable
   * fields to track, and the subclass passes 0.
   */
  public ItemGamePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
  }

  @NonNull
  public static ItemGamePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides layout params; attachToRoot true also inserts the image view into
    // root.
    return ViewDataBinding.<ItemGamePicBinding>inflateInternal(inflater, R.layout.item_game_pic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container and no attach, so the image view is returned detached.
    return ViewDataBinding.<ItemGamePicBinding>inflateInternal(inflater, R.layout.item_game_pic, null, false, component);
  }

  public static ItemGamePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is item_game_pic.
    return (ItemGamePicBinding)bind(component, view, R.layout.item_game_pic);
  }
}
