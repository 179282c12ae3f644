/*
 * Holds direct references to the two id-carrying views of the activity_zh_collect layout, a
 * ConstraintLayout and an ImageView, and supplies the static entry points that create or attach a
 * binding for that layout. Every bind and inflate overload ends in either the library's bind or
 * inflateInternal with R.layout.activity_zh_collect, and fills in the default component when the
 * caller gives none. The concrete subclass created there assigns the two view fields.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityZhCollectBinding extends ViewDataBinding {

  public final ConstraintLayout clTipLayout;

  public final ImageView ivTipClose;

  /**
   * The two view arguments must arrive in this order, because the subclass passes them
   * positionally from its mapped view array.
   */
  public ActivityZhCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTipLayout, ImageView ivTipClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTipLayout = clTipLayout;
    this.ivTipClose = ivTipClose;
  }

  public static ActivityZhCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityZhCollectBinding)bind(component, view, R.layout.activity_zh_collect);
  }

  @NonNull
  public static ActivityZhCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZhCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityZhCollectBinding)inflateInternal(inflater, R.layout.activity_zh_collect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZhCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityZhCollectBinding)inflateInternal(inflater, R.layout.activity_zh_collect, null, false, component);
  }
}
