/*
 * Exposes three id-carrying views of activity_zh_server_center, a plain View named titleLayout and
 * two TextViews, as public final fields. The static bind and inflate overloads all resolve to the
 * library's bind or inflateInternal with R.layout.activity_zh_server_center, and use the default
 * component when the caller passes none. The constructor receives the views already looked up and
 * stores each one once.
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

public abstract class ActivityZhServerCenterBinding extends ViewDataBinding {

  public final View titleLayout;

  public final TextView tvCopy;

  public final TextView tvQQNum;

  /**
   * The three views follow the local field count in alphabetical field order, so callers must pass
   * titleLayout, tvCopy and tvQQNum in that sequence.
   */
  public ActivityZhServerCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View titleLayout, TextView tvCopy, TextView tvQQNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvCopy = tvCopy;
    this.tvQQNum = tvQQNum;
  }

  public static ActivityZhServerCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhServerCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZhServerCenterBinding)bind(component, view, R.layout.activity_zh_server_center);
  }

  @NonNull
  public static ActivityZhServerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZhServerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhServerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityZhServerCenterBinding)inflateInternal(inflater, R.layout.activity_zh_server_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZhServerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityZhServerCenterBinding)inflateInternal(inflater, R.layout.activity_zh_server_center, null, false, component);
  }
}
