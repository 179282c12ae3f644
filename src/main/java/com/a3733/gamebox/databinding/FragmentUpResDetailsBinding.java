/*
 * Declares the typed view references for the res-details layout and the static entry points that
 * produce them. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal or bind with R.layout.fragment_up_res_details,
 * and the library builds a concrete subclass that passes the views to the constructor. Three
 * fields hold nested ItemUpPortraitListBinding objects rather than views, and their views are
 * reached through those objects' own fields.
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
import com.a3733.gamebox.widget.ExpandTextLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The class is abstract, so instances come only from a subclass via inflate or bind; callers never
 * construct it directly.
 */
public abstract class FragmentUpResDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceleratorDownTv;

  @NonNull
  public final TextView btnFocus;

  @NonNull
  public final TextView characteristicUpTv;

  @NonNull
  public final ConstraintLayout clSay;

  @NonNull
  public final ConstraintLayout clWarmHint;

  @NonNull
  public final ExpandTextLayout courseExpandTextLayout;

  @NonNull
  public final TextView downloadCourseTv;

  @NonNull
  public final FrameLayout expressAdContainer;

  @NonNull
  public final TextView googleInstallerTv;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivSign;

  @NonNull
  public final LinearLayout llApplicableAge;

  @NonNull
  public final LinearLayout llCharacteristic;

  @NonNull
  public final LinearLayout llNetworkType;

  /**
   * Typed as a ConstraintLayout, like clSay and clWarmHint.
   */
  @NonNull
  public final ConstraintLayout llSource;

  /**
   * Holds a nested binding, not a view; plugs and sameResource have the same type and are stored
   * as separate fields.
   */
  @NonNull
  public final ItemUpPortraitListBinding otherShare;

  @NonNull
  public final ItemUpPortraitListBinding plugs;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ItemUpPortraitListBinding sameResource;

  @NonNull
  public final TextView tvApplicableAge;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFilingInfo;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final TextView tvNetworkType;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpNickname;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeableImageView upAvatarIv;

  @NonNull
  public final ExpandTextLayout upExpandTextLayout;

  @NonNull
  public final TextView warmHint;

  /**
   * The parameter order fixes which argument goes to which field, so a subclass must pass the
   * views in exactly this order. _localFieldCount goes to the parent as the number of observable
   * slots.
   */
  public FragmentUpResDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceleratorDownTv, TextView btnFocus, TextView characteristicUpTv,
      ConstraintLayout clSay, ConstraintLayout clWarmHint,
      ExpandTextLayout courseExpandTextLayout, TextView downloadCourseTv,
      FrameLayout expressAdContainer, TextView googleInstallerTv, ImageView ivAvatar, View ivSign,
      LinearLayout llApplicableAge, LinearLayout llCharacteristic, LinearLayout llNetworkType,
      ConstraintLayout llSource, ItemUpPortraitListBinding otherShare,
      ItemUpPortraitListBinding plugs, RecyclerView rvImage,
      ItemUpPortraitListBinding sameResource, TextView tvApplicableAge, TextView tvFans,
      TextView tvFilingInfo, TextView tvFollows, TextView tvNetworkType, TextView tvNote,
      TextView tvPermission, TextView tvPrivacy, TextView tvProperty, TextView tvTitle,
      TextView tvUpNickname, TextView tvUserName, ShapeableImageView upAvatarIv,
      ExpandTextLayout upExpandTextLayout, TextView warmHint) {
    // Java requires this call first; the parent stores the component and root before any field
    // below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // @NonNull is only an annotation; nothing here checks for null, so a null argument would be
    // stored as null in a final field.
    this.acceleratorDownTv = acceleratorDownTv;
    this.btnFocus = btnFocus;
    this.characteristicUpTv = characteristicUpTv;
    this.clSay = clSay;
    this.clWarmHint = clWarmHint;
    this.courseExpandTextLayout = courseExpandTextLayout;
    this.downloadCourseTv = downloadCourseTv;
    this.expressAdContainer = expressAdContainer;
    this.googleInstallerTv = googleInstallerTv;
    this.ivAvatar = ivAvatar;
    this.ivSign = ivSign;
    this.llApplicableAge = llApplicableAge;
    this.llCharacteristic = llCharacteristic;
    this.llNetworkType = llNetworkType;
    this.llSource = llSource;
    this.otherShare = otherShare;
    this.plugs = plugs;
    this.rvImage = rvImage;
    this.sameResource = sameResource;
    this.tvApplicableAge = tvApplicableAge;
    this.tvFans = tvFans;
    this.tvFilingInfo = tvFilingInfo;
    this.tvFollows = tvFollows;
    this.tvNetworkType = tvNetworkType;
    this.tvNote = tvNote;
    this.tvPermission = tvPermission;
    this.tvPrivacy = tvPrivacy;
    this.tvProperty = tvProperty;
    this.tvTitle = tvTitle;
    this.tvUpNickname = tvUpNickname;
    this.tvUserName = tvUserName;
    this.upAvatarIv = upAvatarIv;
    this.upExpandTextLayout = upExpandTextLayout;
    this.warmHint = warmHint;
  }

  /**
   * Uses the default component, which is null if none was ever set; the inflated view has no
   * parent.
   */
  @NonNull
  public static FragmentUpResDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This version should only be used for a few cases such as a Fragment's onCreate.
   * For the majority of use cases, use one of the other inflates.</p>
   */
  @Deprecated
  @NonNull
  public static FragmentUpResDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means no parent layout params are applied and the view
    // is not attached; the caller must add it.
    return ViewDataBinding.<FragmentUpResDetailsBinding>inflateInternal(inflater, R.layout.fragment_up_res_details, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentUpResDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are applied but the
    // view is not added; true also adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This version should only be used for a few cases such as a Fragment's onCreate.
   * For the majority of use cases, use one of the other inflates.</p>
   */
  @Deprecated
  @NonNull
  public static FragmentUpResDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same path as the two-argument version, but the root and attach choice are passed through to
    // inflation.
    return ViewDataBinding.<FragmentUpResDetailsBinding>inflateInternal(inflater, R.layout.fragment_up_res_details, root, attachToRoot, bindingComponent);
  }

  public static FragmentUpResDetailsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This version should only be used for a few cases such as a Fragment's onCreate.
   * For the majority of use cases, use one of the other bind methods.</p>
   */
  @Deprecated
  public static FragmentUpResDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library call returns a ViewDataBinding, so the result is cast; the layout id tells it
    // which generated class to build for the view.
    return (FragmentUpResDetailsBinding)bind(bindingComponent, view, R.layout.fragment_up_res_details);
  }
}
