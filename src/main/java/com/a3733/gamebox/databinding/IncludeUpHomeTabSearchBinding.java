/*
 * Holds typed references to the ten views of the include_up_home_tab_search layout: search row,
 * view flipper, QR, message and right-search icons, a red point view and a download badge. The
 * static inflate overloads all reach inflateInternal with that layout id, and bind wraps a view
 * that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component. The subclass supplies the views through the constructor, and callers read the public
 * final fields.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class IncludeUpHomeTabSearchBinding extends ViewDataBinding {
  @NonNull
  public final com.a3733.gamebox.download.DownloadBadgeView downloadBadgeView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ConstraintLayout ivMessageCenter;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRightSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Filled from slot 0 of the subclass's array, so this field holds the layout's root view, not a
   * child.
   */
  @NonNull
  public final LinearLayout rlSearch;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View tvRedMessagePoint;

  @NonNull
  public final com.a3733.gamebox.widget.MainViewFlipper vst;

  /**
   * The parameter order here fixes the order in which the subclass must pass its casted views. A
   * mismatch there would fail as a ClassCastException, or would silently swap same-typed views
   * such as the four ImageViews.
   */
  public IncludeUpHomeTabSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.a3733.gamebox.download.DownloadBadgeView downloadBadgeView,
      ImageView ivMessage, ConstraintLayout ivMessageCenter, ImageView ivQrCode,
      ImageView ivRightSearch, ImageView ivSearch, LinearLayout llSearch, LinearLayout rlSearch,
      View tvRedMessagePoint, com.a3733.gamebox.widget.MainViewFlipper vst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBadgeView = downloadBadgeView;
    this.ivMessage = ivMessage;
    this.ivMessageCenter = ivMessageCenter;
    this.ivQrCode = ivQrCode;
    this.ivRightSearch = ivRightSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rlSearch = rlSearch;
    this.tvRedMessagePoint = tvRedMessagePoint;
    this.vst = vst;
  }

  @NonNull
  public static IncludeUpHomeTabSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUpHomeTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUpHomeTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout params.
    return ViewDataBinding.<IncludeUpHomeTabSearchBinding>inflateInternal(inflater, R.layout.include_up_home_tab_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeUpHomeTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params.
    return ViewDataBinding.<IncludeUpHomeTabSearchBinding>inflateInternal(inflater, R.layout.include_up_home_tab_search, null, false, component);
  }

  public static IncludeUpHomeTabSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUpHomeTabSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from include_up_home_tab_search; the cast assumes the base
    // returns this binding type.
    return (IncludeUpHomeTabSearchBinding)bind(component, view, R.layout.include_up_home_tab_search);
  }
}
