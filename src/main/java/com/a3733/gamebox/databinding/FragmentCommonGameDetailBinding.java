/*
 * Holds typed, final references to the views of the fragment_common_game_detail layout and offers
 * static factories that produce the binding either by inflating that layout or by wrapping an
 * existing view tree. Every factory ends in the ViewDataBinding base class, through
 * inflateInternal or bind with this layout id, which builds the concrete subclass. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their counterparts.
 * The constructor only copies each view reference it receives, so the fields are fixed once the
 * object exists and callers use them directly instead of searching the tree by id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.widget.CommonDetailAnnounceLayout;
import com.a3733.cwbgamebox.widget.CommonDetailBuildPluginsLayout;
import com.a3733.cwbgamebox.widget.DetailInfoOutLayout;
import com.a3733.cwbgamebox.widget.DetailUpdateContentLayout;
import com.a3733.gamebox.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so instances come only from the static factories, which return the concrete binding
 * the base class builds for this layout id; this type adds no variables or binding logic of its
 * own.
 */
public abstract class FragmentCommonGameDetailBinding extends ViewDataBinding {
  /**
   * Each field below is assigned exactly once in the constructor and marked NonNull, so every
   * listed view is expected to exist in the layout; a view dropped from the XML has to be dropped
   * here, from the constructor and from the caller that supplies it.
   */
  @NonNull
  public final CommonDetailAnnounceLayout announceLayout;

  @NonNull
  public final CommonDetailBuildPluginsLayout buildPluginsLayout;

  @NonNull
  public final ConstraintLayout clCommentLayout;

  @NonNull
  public final ConstraintLayout clDetailInfo;

  @NonNull
  public final ConstraintLayout clOnlineFuli;

  @NonNull
  public final ExpandableTextView elJieshao;

  @NonNull
  public final FrameLayout flGameAlbum;

  @NonNull
  public final View infoLine;

  @NonNull
  public final HorizontalScrollView introHorizontalTag;

  @NonNull
  public final LinearLayout introLayoutTag;

  @NonNull
  public final ShapeableImageView ivCommentAd;

  @NonNull
  public final ImageView ivFuli;

  @NonNull
  public final ImageView ivOnlineFuliMore;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final View lineComment;

  @NonNull
  public final LinearLayout llCharacteristic;

  @NonNull
  public final LinearLayout llOnlyWelfare;

  @NonNull
  public final LinearLayout llRecommendGame;

  @NonNull
  public final LinearLayout llSameDevGame;

  @NonNull
  public final DetailInfoOutLayout mDetailInfoOutLayout;

  @NonNull
  public final DetailUpdateContentLayout mUpdateContentLayout;

  @NonNull
  public final RecyclerView openServerRv;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvOnlyWelfare;

  @NonNull
  public final RecyclerView rvRecommendGame;

  @NonNull
  public final RecyclerView rvSameDevGame;

  @NonNull
  public final TextView tvCharacteristic;

  @NonNull
  public final TextView tvCheckAllComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvDetailInfoTip;

  @NonNull
  public final TextView tvFuliConntent;

  @NonNull
  public final TextView tvGameIntroduction;

  @NonNull
  public final TextView tvInfoFeedback;

  @NonNull
  public final TextView tvMoreGameRecd;

  @NonNull
  public final TextView tvOnlyWelfare;

  @NonNull
  public final TextView tvOpenServerDy;

  @NonNull
  public final TextView tvRechargeCourse;

  @NonNull
  public final TextView tvSameDevGame;

  @NonNull
  public final TextView tvToComment;

  /**
   * Takes the root, the count of observed local fields and one view per field, in the order the
   * fields are declared; the caller resolves each argument from a mapped view array, so if two
   * arguments of the same type were swapped at the call site, those views would silently land in
   * the wrong fields.
   */
  public FragmentCommonGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonDetailAnnounceLayout announceLayout, CommonDetailBuildPluginsLayout buildPluginsLayout,
      ConstraintLayout clCommentLayout, ConstraintLayout clDetailInfo, ConstraintLayout clOnlineFuli,
      ExpandableTextView elJieshao, FrameLayout flGameAlbum, View infoLine,
      HorizontalScrollView introHorizontalTag, LinearLayout introLayoutTag, ShapeableImageView ivCommentAd,
      ImageView ivFuli, ImageView ivOnlineFuliMore, ImageView ivShowMore, View lineComment,
      LinearLayout llCharacteristic, LinearLayout llOnlyWelfare, LinearLayout llRecommendGame,
      LinearLayout llSameDevGame, DetailInfoOutLayout mDetailInfoOutLayout,
      DetailUpdateContentLayout mUpdateContentLayout, RecyclerView openServerRv, RecyclerView rvComment,
      RecyclerView rvImages, RecyclerView rvOnlyWelfare, RecyclerView rvRecommendGame,
      RecyclerView rvSameDevGame, TextView tvCharacteristic, TextView tvCheckAllComment, TextView tvComment,
      TextView tvCommentNum, TextView tvDetailInfo, TextView tvDetailInfoTip, TextView tvFuliConntent,
      TextView tvGameIntroduction, TextView tvInfoFeedback, TextView tvMoreGameRecd, TextView tvOnlyWelfare,
      TextView tvOpenServerDy, TextView tvRechargeCourse, TextView tvSameDevGame, TextView tvToComment) {
    // The base class keeps the binding component, the root view and the number of local observable
    // fields it has to track for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.announceLayout = announceLayout;
    this.buildPluginsLayout = buildPluginsLayout;
    this.clCommentLayout = clCommentLayout;
    this.clDetailInfo = clDetailInfo;
    this.clOnlineFuli = clOnlineFuli;
    this.elJieshao = elJieshao;
    this.flGameAlbum = flGameAlbum;
    this.infoLine = infoLine;
    this.introHorizontalTag = introHorizontalTag;
    this.introLayoutTag = introLayoutTag;
    this.ivCommentAd = ivCommentAd;
    this.ivFuli = ivFuli;
    this.ivOnlineFuliMore = ivOnlineFuliMore;
    this.ivShowMore = ivShowMore;
    this.lineComment = lineComment;
    this.llCharacteristic = llCharacteristic;
    this.llOnlyWelfare = llOnlyWelfare;
    this.llRecommendGame = llRecommendGame;
    this.llSameDevGame = llSameDevGame;
    this.mDetailInfoOutLayout = mDetailInfoOutLayout;
    this.mUpdateContentLayout = mUpdateContentLayout;
    this.openServerRv = openServerRv;
    this.rvComment = rvComment;
    this.rvImages = rvImages;
    this.rvOnlyWelfare = rvOnlyWelfare;
    this.rvRecommendGame = rvRecommendGame;
    this.rvSameDevGame = rvSameDevGame;
    this.tvCharacteristic = tvCharacteristic;
    this.tvCheckAllComment = tvCheckAllComment;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvDetailInfo = tvDetailInfo;
    this.tvDetailInfoTip = tvDetailInfoTip;
    this.tvFuliConntent = tvFuliConntent;
    this.tvGameIntroduction = tvGameIntroduction;
    this.tvInfoFeedback = tvInfoFeedback;
    this.tvMoreGameRecd = tvMoreGameRecd;
    this.tvOnlyWelfare = tvOnlyWelfare;
    this.tvOpenServerDy = tvOpenServerDy;
    this.tvRechargeCourse = tvRechargeCourse;
    this.tvSameDevGame = tvSameDevGame;
    this.tvToComment = tvToComment;
  }

  /**
   * With no parent given, the inflated root comes back detached and its XML layout parameters are
   * not resolved against any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentCommonGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCommonGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false to inflateInternal, which inflates the layout by
    // id and returns the binding typed as this class; the component argument may be null.
    return ViewDataBinding.<FragmentCommonGameDetailBinding>inflateInternal(inflater, R.layout.fragment_common_game_detail, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; either way the returned binding
   * refers to the views of the newly inflated layout.
   */
  @NonNull
  public static FragmentCommonGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCommonGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the two-argument form, but the caller's parent and attach flag are forwarded
    // unchanged.
    return ViewDataBinding.<FragmentCommonGameDetailBinding>inflateInternal(inflater, R.layout.fragment_common_game_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that already exists rather than creating one; the view should be the root of
   * fragment_common_game_detail, since the base bind call resolves the binding against that layout
   * id.
   */
  public static FragmentCommonGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCommonGameDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast; the object returned
    // is the concrete subclass created for this layout.
    return (FragmentCommonGameDetailBinding)bind(component, view, R.layout.fragment_common_game_detail);
  }
}
