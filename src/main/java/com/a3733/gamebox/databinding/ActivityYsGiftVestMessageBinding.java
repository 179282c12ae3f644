/*
 * Exposes the two views of the activity_ys_gift_vest_message layout, a FrameLayout and a plain
 * View named includeToolbar, through final fields. The static inflate and bind methods all route
 * to ViewDataBinding for this layout id, and the non-deprecated ones supply the default component.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityYsGiftVestMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed only as View, so callers must cast it to reach any child widgets or methods of a more
   * specific class.
   */
  @NonNull
  public final View includeToolbar;

  /**
   * The parameter order must match the casts in the subclass: flContainer first, then
   * includeToolbar.
   */
  public ActivityYsGiftVestMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, View includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityYsGiftVestMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * the layout parameters.
   */
  @NonNull
  public static ActivityYsGiftVestMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYsGiftVestMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYsGiftVestMessageBinding>inflateInternal(inflater, R.layout.activity_ys_gift_vest_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityYsGiftVestMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityYsGiftVestMessageBinding>inflateInternal(inflater, R.layout.activity_ys_gift_vest_message, null, false, component);
  }

  public static ActivityYsGiftVestMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYsGiftVestMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view tree inflated from this layout id; the cast narrows the general binding
    // type.
    return (ActivityYsGiftVestMessageBinding)bind(component, view, R.layout.activity_ys_gift_vest_message);
  }
}
