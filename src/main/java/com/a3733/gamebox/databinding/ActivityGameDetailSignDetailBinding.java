/*
 * Holds typed, final references to the views of the activity_game_detail_sign_detail layout, plus
 * static ways to get them: inflating that layout, or wrapping a view tree that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id, and both bind overloads end in the library's bind with the same id. Either way the
 * library returns the concrete subclass that fills the fields. After that, callers read the view
 * fields directly; the class keeps no other state of its own.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so instances come from a subclass that supplies the views; all twenty-one view fields
 * are set once in the constructor and never reassigned.
 */
public abstract class ActivityGameDetailSignDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCalendarArrow;

  @NonNull
  public final ImageView ivDateBack;

  @NonNull
  public final ImageView ivDateForward;

  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final ConstraintLayout llSignCalendar;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * Typed as the app's DownloadButton class, so the cast that fills it in a subclass must match
   * that view's class in the layout.
   */
  @NonNull
  public final DownloadButton mDownloadButton;

  @NonNull
  public final FrameLayout signCalendarContainer;

  @NonNull
  public final LinearLayout signCalendarRoot;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final TextView tvGameLabel;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSignCalendar;

  @NonNull
  public final TextView tvSignDesc;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvSupSignDay;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position or it is stored under the wrong field; _localFieldCount is
   * handed to the library for its observable tracking.
   */
  public ActivityGameDetailSignDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivCalendar, ImageView ivCalendarArrow,
      ImageView ivDateBack, ImageView ivDateForward, ShapeableImageView ivGameIcon,
      ConstraintLayout llSignCalendar, LinearLayout llSignIn, LinearLayout llWeek,
      DownloadButton mDownloadButton, FrameLayout signCalendarContainer,
      LinearLayout signCalendarRoot, RecyclerView taskRv, TextView tvGameLabel, TextView tvGameName,
      TextView tvRule, TextView tvSelectedDate, TextView tvSignCalendar, TextView tvSignDesc,
      TextView tvSignTime, TextView tvSupSignDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCalendar = ivCalendar;
    this.ivCalendarArrow = ivCalendarArrow;
    this.ivDateBack = ivDateBack;
    this.ivDateForward = ivDateForward;
    this.ivGameIcon = ivGameIcon;
    this.llSignCalendar = llSignCalendar;
    this.llSignIn = llSignIn;
    this.llWeek = llWeek;
    this.mDownloadButton = mDownloadButton;
    this.signCalendarContainer = signCalendarContainer;
    this.signCalendarRoot = signCalendarRoot;
    this.taskRv = taskRv;
    this.tvGameLabel = tvGameLabel;
    this.tvGameName = tvGameName;
    this.tvRule = tvRule;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSignCalendar = tvSignCalendar;
    this.tvSignDesc = tvSignDesc;
    this.tvSignTime = tvSignTime;
    this.tvSupSignDay = tvSupSignDay;
  }

  @NonNull
  public static ActivityGameDetailSignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component and goes through the two-argument overload, which
    // inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameDetailSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets the inflater apply that parent's layout params; with attachToRoot
    // true the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameDetailSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, already typed to
    // this class.
    return ViewDataBinding.<ActivityGameDetailSignDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail_sign_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameDetailSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityGameDetailSignDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail_sign_detail, null, false, component);
  }

  public static ActivityGameDetailSignDetailBinding bind(@NonNull View view) {
    // Wraps an existing tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailSignDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast is needed because that bind
    // is typed as ViewDataBinding.
    return (ActivityGameDetailSignDetailBinding)bind(component, view, R.layout.activity_game_detail_sign_detail);
  }
}
