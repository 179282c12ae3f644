/*
 * Holds typed references to the thirteen views of include_up_home_tab_search_new. These are the
 * search row, view flipper, QR, service, sandbox-manage, message and my-game icons, a guideline
 * and a red point view. Every inflate overload reaches inflateInternal with that layout id, and
 * bind wraps an already inflated view. Overloads without a component pass DataBindingUtil's
 * default component. The subclass passes in the views once, and callers read the final fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.MainViewFlipper;

public abstract class IncludeUpHomeTabSearchNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Typed as LinearLayout here, while the same-named field in IncludeUpHomeTabSearchBinding is a
   * ConstraintLayout, so code shared between the two needs a common supertype.
   */
  @NonNull
  public final LinearLayout ivMessageCenter;

  @NonNull
  public final ImageView ivMyGame;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSandBoxManage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivService;

  /**
   * A ConstraintLayout Guideline. It is only an anchor for constraints and draws nothing.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Receives slot 0 of the subclass's array, which is the layout's root view.
   */
  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final View tvRedMessagePoint;

  @NonNull
  public final MainViewFlipper vst;

  /**
   * The subclass must pass views in exactly this parameter order. Several parameters share the
   * ImageView type, so a misordered call would still compile and swap icons.
   */
  public IncludeUpHomeTabSearchNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clService, ImageView ivMessage,
      LinearLayout ivMessageCenter, ImageView ivMyGame, ImageView ivQrCode,
      ImageView ivSandBoxManage, ImageView ivSearch, ImageView ivService, Guideline line,
      LinearLayout llSearch, LinearLayout rlSearch, View tvRedMessagePoint,
      MainViewFlipper vst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clService = clService;
    this.ivMessage = ivMessage;
    this.ivMessageCenter = ivMessageCenter;
    this.ivMyGame = ivMyGame;
    this.ivQrCode = ivQrCode;
    this.ivSandBoxManage = ivSandBoxManage;
    this.ivSearch = ivSearch;
    this.ivService = ivService;
    this.line = line;
    this.llSearch = llSearch;
    this.rlSearch = rlSearch;
    this.tvRedMessagePoint = tvRedMessagePoint;
    this.vst = vst;
  }

  @NonNull
  public static IncludeUpHomeTabSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUpHomeTabSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUpHomeTabSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root still applies that root's layout params.
    return ViewDataBinding.<IncludeUpHomeTabSearchNewBinding>inflateInternal(inflater, R.layout.include_up_home_tab_search_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeUpHomeTabSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without parent layout params.
    return ViewDataBinding.<IncludeUpHomeTabSearchNewBinding>inflateInternal(inflater, R.layout.include_up_home_tab_search_new, null, false, component);
  }

  public static IncludeUpHomeTabSearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUpHomeTabSearchNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from include_up_home_tab_search_new for the cast to hold.
    return (IncludeUpHomeTabSearchNewBinding)bind(component, view, R.layout.include_up_home_tab_search_new);
  }
}
