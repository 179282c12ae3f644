/*
 * Typed handle over activity_badge_detail, giving final references to its banner, particle view,
 * badge list and empty-state layout. It also holds the text and image views for a badge's name,
 * count, description, date, wear and share actions. ActivityBadgeDetailBindingImpl locates these
 * views and hands them to the constructor in field order. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_badge_detail, and those without a
 * component fill in DataBindingUtil's default. bind does the same for a view that was already
 * inflated.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.a3733.gamebox.widget.DetailLoadCommonLayout;
import com.a3733.gamebox.widget.particle.GentleParticleView;

public abstract class ActivityBadgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AutoHeightBanner banner;

  @NonNull
  public final DetailLoadCommonLayout emptyView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWearing;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final GentleParticleView particleView;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetDate;

  @NonNull
  public final TextView tvGetNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWear;

  /**
   * Thirteen views arrive by position, and several share a type (six TextViews, two ImageViews).
   * An out-of-order caller therefore still compiles but binds the wrong fields.
   */
  public ActivityBadgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoHeightBanner banner, DetailLoadCommonLayout emptyView, ImageView ivTop,
      ImageView ivWearing, ConstraintLayout llName, GentleParticleView particleView,
      RecyclerView rvBadge, TextView tvDesc, TextView tvGetDate, TextView tvGetNumber,
      TextView tvName, TextView tvShare, TextView tvWear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.emptyView = emptyView;
    this.ivTop = ivTop;
    this.ivWearing = ivWearing;
    this.llName = llName;
    this.particleView = particleView;
    this.rvBadge = rvBadge;
    this.tvDesc = tvDesc;
    this.tvGetDate = tvGetDate;
    this.tvGetNumber = tvGetNumber;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvWear = tvWear;
  }

  /**
   * Chains to the two-argument overload, which inflates without a parent.
   */
  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view joins root only when attachToRoot is true; otherwise root just provides layout
   * params.
   */
  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with this same layout id, so the result always
    // matches activity_badge_detail.
    return ViewDataBinding.<ActivityBadgeDetailBinding>inflateInternal(inflater, R.layout.activity_badge_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBadgeDetailBinding>inflateInternal(inflater, R.layout.activity_badge_detail, null, false, component);
  }

  /**
   * Default-component shortcut for the two-argument bind below.
   */
  public static ActivityBadgeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id.
    return (ActivityBadgeDetailBinding)bind(component, view, R.layout.activity_badge_detail);
  }
}
