/*
 * Declares the typed view holder for the activity_up_comment_details layout. Thirteen final fields
 * hold its views, one of which is a nested ViewCommentBinding for an included bottom section. The
 * static bind and inflate factories all end in ViewDataBinding's bind or inflateInternal with this
 * layout's resource id. The overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent(). ActivityUpCommentDetailsBindingImpl supplies the view
 * lookup and the rebinding logic, while this type fixes the field set and the order in which the
 * constructor receives views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public abstract class ActivityUpCommentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final DownloadButton downloadBtn;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final View ivSign;

  /**
   * Holds the binding of an included layout, not a plain view, so its views are reached through
   * this object and its rebinding is driven by the outer binding.
   */
  @NonNull
  public final ViewCommentBinding llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvPositiveOrder;

  @NonNull
  public final TextView tvReverseOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already looked up, in this alphabetical field order rather than the slot order
   * used to find them, so two swapped arguments of the same type would still compile.
   */
  public ActivityUpCommentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cl, ConstraintLayout clGame, DownloadButton downloadBtn, ImageView ivGameIcon,
      View ivSign, ViewCommentBinding llBottom, LinearLayout llComment, RecyclerView rvComment,
      TextView tvDescribe, TextView tvGameTitle, TextView tvPositiveOrder, TextView tvReverseOrder,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clGame = clGame;
    this.downloadBtn = downloadBtn;
    this.ivGameIcon = ivGameIcon;
    this.ivSign = ivSign;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.rvComment = rvComment;
    this.tvDescribe = tvDescribe;
    this.tvGameTitle = tvGameTitle;
    this.tvPositiveOrder = tvPositiveOrder;
    this.tvReverseOrder = tvReverseOrder;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a root view already inflated from this layout, using the default component.
   */
  public static ActivityUpCommentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpCommentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the matching binding class for the view; the result is
    // cast to this type.
    return (ActivityUpCommentDetailsBinding)bind(component, view, R.layout.activity_up_comment_details);
  }

  /**
   * Inflates with no parent, through the deprecated overload that takes a component.
   */
  @NonNull
  public static ActivityUpCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root before being returned, so root
    // must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUpCommentDetailsBinding)inflateInternal(inflater, R.layout.activity_up_comment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, and its layout params are
    // not resolved against any container.
    return (ActivityUpCommentDetailsBinding)inflateInternal(inflater, R.layout.activity_up_comment_details, null, false, component);
  }
}
