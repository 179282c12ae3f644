/*
 * Binds the views of layout fragment_common_game_detail_simple to typed fields, so callers reach
 * each view through a field instead of looking it up by id. Every field is final and is filled
 * once through the constructor by a concrete subclass that has already found the views. The static
 * entry points come in pairs: each overload without a component fetches DataBindingUtil's default
 * component and hands it to the deprecated overload that takes one. Those overloads then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.util.MarqueTextView;

import com.a3733.cwbgamebox.widget.CommonDetail648NewLayout;
import com.a3733.cwbgamebox.widget.DetailSvipLayout;
import com.a3733.cwbgamebox.widget.DetailUpLayout;
import com.a3733.cwbgamebox.widget.SandBoxButton;
import com.a3733.cwbgamebox.widget.vp.AutoHeightViewPager;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.DetailLoadLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * Abstract because finding the views and running bindings belong to the subclass; this type only
 * fixes which views exist and how to obtain an instance.
 */
public abstract class FragmentCommonGameDetailSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout albumTabLayout;

  @NonNull
  public final AutoHeightViewPager albumViewPager;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgThumbImage;

  @NonNull
  public final BlurView blurView;

  /**
   * The subclass fills this one from the layout's binding tag, not from its id map, and clears
   * that tag afterwards.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout btnGmUrl;

  @NonNull
  public final TextView btnH5Start;

  @NonNull
  public final TextView btnUcDownload;

  @NonNull
  public final ConstraintLayout clPicLayout;

  @NonNull
  public final FrameLayout flBottomLeft;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ConstraintLayout gameLayout;

  @NonNull
  public final LinearLayout gameLayoutTag;

  @NonNull
  public final HorizontalScrollView horizontalTagGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ivBackLayout;

  @NonNull
  public final FrameLayout ivBottomFuliFlag;

  @NonNull
  public final TextView ivBottomFuliFlagText;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout ivCollectionLayout;

  @NonNull
  public final ImageView ivDetailMore;

  @NonNull
  public final LinearLayout ivDetailMoreLayout;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivNoImageTop;

  @NonNull
  public final ImageView ivShadowDetailTop;

  @NonNull
  public final LinearLayout llCommonBtn;

  @NonNull
  public final LinearLayout llCommonInfo;

  @NonNull
  public final LinearLayout llPcCloudBtn;

  @NonNull
  public final LinearLayout llPcGameInfo;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llWhaleBtn;

  @NonNull
  public final LinearLayout llWhaleGameInfo;

  @NonNull
  public final CommonDetail648NewLayout mCommonDetail648Layout;

  @NonNull
  public final DetailLoadLayout mDetailLoadLayout;

  @NonNull
  public final DetailSvipLayout mDetailSvipLayout;

  @NonNull
  public final DownloadButton mDownloadButton;

  @NonNull
  public final FrameLayout mStatusBar;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final LinearLayout pcGameLayoutTag;

  @NonNull
  public final HorizontalScrollView pcGameTagGroup;

  @NonNull
  public final DetailUpLayout pcUpLayout;

  @NonNull
  public final LinearLayout roundWhiteLayout;

  @NonNull
  public final SandBoxButton sandBoxButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolBarLayout;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvBottomFuli;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGameIconBottom;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvGameVersion;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreCommentNum;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final MarqueTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final DetailUpLayout whaleUpLayout;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Many of them share a type (over twenty are TextView), so a caller that swaps two
   * arguments still compiles but wires the wrong view into a field; keep the argument list and the
   * assignments below in step.
   */
  public FragmentCommonGameDetailSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout albumTabLayout, AutoHeightViewPager albumViewPager,
      AppBarLayout appBarLayout, ImageView bgThumbImage, BlurView blurView,
      ConstraintLayout bottomLayout, FrameLayout btnGmUrl, TextView btnH5Start,
      TextView btnUcDownload, ConstraintLayout clPicLayout, FrameLayout flBottomLeft,
      FrameLayout flTab, ConstraintLayout gameLayout, LinearLayout gameLayoutTag,
      HorizontalScrollView horizontalTagGroup, ImageView ivBack, LinearLayout ivBackLayout,
      FrameLayout ivBottomFuliFlag, TextView ivBottomFuliFlagText, ImageView ivCollection,
      LinearLayout ivCollectionLayout, ImageView ivDetailMore, LinearLayout ivDetailMoreLayout,
      ImageView ivGameIcon, ImageView ivNoImageTop, ImageView ivShadowDetailTop,
      LinearLayout llCommonBtn, LinearLayout llCommonInfo, LinearLayout llPcCloudBtn,
      LinearLayout llPcGameInfo, LinearLayout llScore, LinearLayout llWhaleBtn,
      LinearLayout llWhaleGameInfo, CommonDetail648NewLayout mCommonDetail648Layout,
      DetailLoadLayout mDetailLoadLayout, DetailSvipLayout mDetailSvipLayout,
      DownloadButton mDownloadButton, FrameLayout mStatusBar, Toolbar mToolbar,
      LinearLayout pcGameLayoutTag, HorizontalScrollView pcGameTagGroup, DetailUpLayout pcUpLayout,
      LinearLayout roundWhiteLayout, SandBoxButton sandBoxButton, TabLayout tabLayout,
      ConstraintLayout toolBarLayout, TextView tvBottomComment, TextView tvBottomFuli,
      TextView tvDescribe, TextView tvGameIconBottom, TextView tvGameName, TextView tvGameSize,
      TextView tvGameVersion, TextView tvScore, TextView tvScoreCommentNum, TextView tvSubtitle,
      MarqueTextView tvTitle, ViewPager viewPager, DetailUpLayout whaleUpLayout) {
    // _localFieldCount is the number of observable fields the binding watches for change
    // callbacks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumTabLayout = albumTabLayout;
    this.albumViewPager = albumViewPager;
    this.appBarLayout = appBarLayout;
    this.bgThumbImage = bgThumbImage;
    this.blurView = blurView;
    this.bottomLayout = bottomLayout;
    this.btnGmUrl = btnGmUrl;
    this.btnH5Start = btnH5Start;
    this.btnUcDownload = btnUcDownload;
    this.clPicLayout = clPicLayout;
    this.flBottomLeft = flBottomLeft;
    this.flTab = flTab;
    this.gameLayout = gameLayout;
    this.gameLayoutTag = gameLayoutTag;
    this.horizontalTagGroup = horizontalTagGroup;
    this.ivBack = ivBack;
    this.ivBackLayout = ivBackLayout;
    this.ivBottomFuliFlag = ivBottomFuliFlag;
    this.ivBottomFuliFlagText = ivBottomFuliFlagText;
    this.ivCollection = ivCollection;
    this.ivCollectionLayout = ivCollectionLayout;
    this.ivDetailMore = ivDetailMore;
    this.ivDetailMoreLayout = ivDetailMoreLayout;
    this.ivGameIcon = ivGameIcon;
    this.ivNoImageTop = ivNoImageTop;
    this.ivShadowDetailTop = ivShadowDetailTop;
    this.llCommonBtn = llCommonBtn;
    this.llCommonInfo = llCommonInfo;
    this.llPcCloudBtn = llPcCloudBtn;
    this.llPcGameInfo = llPcGameInfo;
    this.llScore = llScore;
    this.llWhaleBtn = llWhaleBtn;
    this.llWhaleGameInfo = llWhaleGameInfo;
    this.mCommonDetail648Layout = mCommonDetail648Layout;
    this.mDetailLoadLayout = mDetailLoadLayout;
    this.mDetailSvipLayout = mDetailSvipLayout;
    this.mDownloadButton = mDownloadButton;
    this.mStatusBar = mStatusBar;
    this.mToolbar = mToolbar;
    this.pcGameLayoutTag = pcGameLayoutTag;
    this.pcGameTagGroup = pcGameTagGroup;
    this.pcUpLayout = pcUpLayout;
    this.roundWhiteLayout = roundWhiteLayout;
    this.sandBoxButton = sandBoxButton;
    this.tabLayout = tabLayout;
    this.toolBarLayout = toolBarLayout;
    this.tvBottomComment = tvBottomComment;
    this.tvBottomFuli = tvBottomFuli;
    this.tvDescribe = tvDescribe;
    this.tvGameIconBottom = tvGameIconBottom;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
    this.tvGameVersion = tvGameVersion;
    this.tvScore = tvScore;
    this.tvScoreCommentNum = tvScoreCommentNum;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.whaleUpLayout = whaleUpLayout;
  }

  /**
   * Inflates the layout with no parent, using the default component.
   */
  @NonNull
  public static FragmentCommonGameDetailSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated root view; with attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  public static FragmentCommonGameDetailSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the inflation itself happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonGameDetailSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, which is then typed as this class. component is the DataBindingComponent the binding
    // uses, and it may be null.
    return ViewDataBinding.<FragmentCommonGameDetailSimpleBinding>inflateInternal(inflater, R.layout.fragment_common_game_detail_simple, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommonGameDetailSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout params declared on the XML root are
    // dropped and the view has no parent until the caller adds it.
    return ViewDataBinding.<FragmentCommonGameDetailSimpleBinding>inflateInternal(inflater, R.layout.fragment_common_game_detail_simple, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentCommonGameDetailSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonGameDetailSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout, because the binding is looked up by
    // R.layout.fragment_common_game_detail_simple; the cast narrows the general ViewDataBinding
    // result.
    return (FragmentCommonGameDetailSimpleBinding)bind(component, view, R.layout.fragment_common_game_detail_simple);
  }
}
