/*
 * Gives typed access to the twelve views of R.layout.activity_game_accelerate, among them a
 * Material ShapeableImageView for the game icon. A subclass constructor resolves each view and
 * passes it in here, where it is kept in a final field. The static inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already
 * inflated from it. Any overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and then delegates to the deprecated variant that takes
 * one.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityGameAccelerateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGreen;

  /**
   * This field is a ShapeableImageView rather than a plain ImageView, so callers can use its
   * Material shape methods without a cast.
   */
  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final ImageView ivSpeedStatus;

  @NonNull
  public final LinearLayout llSpeedMask;

  /**
   * titleLayout and viewOutLine are both typed as plain View, so callers must cast them before
   * using any subtype methods.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSubtitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSpeedStatus;

  @NonNull
  public final TextView tvSpeedingDesc;

  @NonNull
  public final View viewOutLine;

  /**
   * The twelve view arguments follow the alphabetical order of the field names, and the subclass
   * must pass them in this exact order. Six of them are TextViews: btnCancel, btnGreen,
   * tvGameName, tvGameSubtitle, tvProgress and tvSpeedStatus, followed by tvSpeedingDesc. Swapping
   * any two of these would compile but would point the fields at the wrong views.
   */
  public ActivityGameAccelerateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnGreen, ShapeableImageView ivGameIcon,
      ImageView ivSpeedStatus, LinearLayout llSpeedMask, View titleLayout, TextView tvGameName,
      TextView tvGameSubtitle, TextView tvProgress, TextView tvSpeedStatus, TextView tvSpeedingDesc,
      View viewOutLine) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGreen = btnGreen;
    this.ivGameIcon = ivGameIcon;
    this.ivSpeedStatus = ivSpeedStatus;
    this.llSpeedMask = llSpeedMask;
    this.titleLayout = titleLayout;
    this.tvGameName = tvGameName;
    this.tvGameSubtitle = tvGameSubtitle;
    this.tvProgress = tvProgress;
    this.tvSpeedStatus = tvSpeedStatus;
    this.tvSpeedingDesc = tvSpeedingDesc;
    this.viewOutLine = viewOutLine;
  }

  @NonNull
  public static ActivityGameAccelerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a view
    // tree itself.
    return (ActivityGameAccelerateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_accelerate, null, false, component);
  }

  @NonNull
  public static ActivityGameAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With a null parent, it stays
    // detached.
    return (ActivityGameAccelerateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_accelerate, parent, attachToParent, component);
  }

  public static ActivityGameAccelerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameAccelerateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_game_accelerate, because the layout
    // id chooses which binding class is returned.
    return (ActivityGameAccelerateBinding)bind(component, view, R.layout.activity_game_accelerate);
  }
}
