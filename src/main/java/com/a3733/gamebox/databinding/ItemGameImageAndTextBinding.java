/*
 * Gives typed access to the icon and name views of item_game_image_and_text. Static factories
 * create the binding either by inflating that layout or by wrapping a view that is already
 * inflated. Each inflate path reaches ViewDataBinding.inflateInternal with this layout id, and
 * each bind path reaches ViewDataBinding.bind. The subclass that those calls return fills both
 * final fields during construction.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemGameImageAndTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the two views found by the subclass. _localFieldCount tells the base class how many
   * observable fields to track, which is 0 here.
   */
  public ItemGameImageAndTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGameImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and the inflated view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params unless attachToRoot is true, in which case the
    // new view is also added to root.
    return ViewDataBinding.<ItemGameImageAndTextBinding>inflateInternal(inflater, R.layout.item_game_image_and_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ItemGameImageAndTextBinding>inflateInternal(inflater, R.layout.item_game_image_and_text, null, false, component);
  }

  public static ItemGameImageAndTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameImageAndTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what makes the cast to this binding type hold.
    return (ItemGameImageAndTextBinding)bind(component, view, R.layout.item_game_image_and_text);
  }
}
