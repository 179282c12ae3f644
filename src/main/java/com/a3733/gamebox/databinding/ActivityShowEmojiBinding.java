/*
 * Holds direct references to the views of the activity_show_emoji layout and creates them either
 * by inflating that layout or by binding an already inflated view. Each overload without a
 * component argument fetches DataBindingUtil's default component and delegates to its deprecated
 * counterpart, which hands the layout id to ViewDataBinding; the concrete subclass then fills the
 * final view fields through this class's constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityShowEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Receives slot 0 of the subclass's bindings array, which is the inflated root view itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  public ActivityShowEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivBack, LinearLayout llBack, RelativeLayout rootView,
      FrameLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityShowEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout attributes
    // are not resolved against any container.
    return ViewDataBinding.<ActivityShowEmojiBinding>inflateInternal(inflater, R.layout.activity_show_emoji, null, false, component);
  }

  @NonNull
  public static ActivityShowEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets its layout params apply to the inflated view, and attachToRoot true also
    // adds the view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowEmojiBinding>inflateInternal(inflater, R.layout.activity_show_emoji, root, attachToRoot, component);
  }

  public static ActivityShowEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding created for activity_show_emoji.
    return (ActivityShowEmojiBinding)bind(component, view, R.layout.activity_show_emoji);
  }
}
