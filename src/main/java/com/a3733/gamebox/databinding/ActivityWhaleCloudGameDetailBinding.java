/*
 * Holds typed references to the views of the activity_whale_cloud_game_detail layout, so callers
 * reach them through fields instead of looking them up by id. Callers get an instance from one of
 * the static inflate methods, which create the layout, or from bind, which wraps a view tree that
 * already exists. Every one of these paths ends in ViewDataBinding, which returns the binding for
 * this layout id and passes each view into the constructor. The fields are final and set once
 * there, so they stay fixed for the life of the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.util.MarqueTextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.DetailLoadLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because the layout-specific subclass supplies the dirty-flag tracking and the rebind
 * methods; this class only stores views and offers the factory methods.
 */
public abstract class ActivityWhaleCloudGameDetailBinding extends ViewDataBinding {
  /**
   * Each view field is marked NonNull because the constructor receives every one of them from the
   * mapped layout.
   */
  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final ImageView albumShadow;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View contentLine;

  @NonNull
  public final CollapsingToolbarLayout ctb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivDetailMore;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final LinearLayout llUpLayout;

  @NonNull
  public final DetailLoadLayout mDetailLoadLayout;

  @NonNull
  public final DownloadButton mDownloadButton;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View titleLine;

  @NonNull
  public final ConstraintLayout toolBarLayout;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreCommentNum;

  @NonNull
  public final MarqueTextView tvTitle;

  @NonNull
  public final TextView tvUShare;

  @NonNull
  public final TextView tvYou;

  @NonNull
  public final ShapeableImageView upAvatarIv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array.
   * Several parameters share a type, such as the five ImageViews or the six TextViews, so swapping
   * two of them still compiles but wires the wrong view to a field. _localFieldCount is the number
   * of observable fields the binding watches, and it is passed straight to ViewDataBinding.
   */
  public ActivityWhaleCloudGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView albumImage, ImageView albumShadow,
      AppBarLayout appBarLayout, ConstraintLayout bottomLayout, View contentLine,
      CollapsingToolbarLayout ctb, ImageView ivBack, ImageView ivCollection,
      ImageView ivDetailMore, ImageView ivGameIcon, LinearLayout llComment,
      LinearLayout llScore, LinearLayout llTabLayout, LinearLayout llUpLayout,
      DetailLoadLayout mDetailLoadLayout, DownloadButton mDownloadButton,
      Toolbar mToolbar, TabLayout tabLayout, TextView textView3, View titleLine,
      ConstraintLayout toolBarLayout, TextView tvDescribe, TextView tvGameName,
      TextView tvScore, TextView tvScoreCommentNum, MarqueTextView tvTitle,
      TextView tvUShare, TextView tvYou, ShapeableImageView upAvatarIv,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImage = albumImage;
    this.albumShadow = albumShadow;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.contentLine = contentLine;
    this.ctb = ctb;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivDetailMore = ivDetailMore;
    this.ivGameIcon = ivGameIcon;
    this.llComment = llComment;
    this.llScore = llScore;
    this.llTabLayout = llTabLayout;
    this.llUpLayout = llUpLayout;
    this.mDetailLoadLayout = mDetailLoadLayout;
    this.mDownloadButton = mDownloadButton;
    this.mToolbar = mToolbar;
    this.tabLayout = tabLayout;
    this.textView3 = textView3;
    this.titleLine = titleLine;
    this.toolBarLayout = toolBarLayout;
    this.tvDescribe = tvDescribe;
    this.tvGameName = tvGameName;
    this.tvScore = tvScore;
    this.tvScoreCommentNum = tvScoreCommentNum;
    this.tvTitle = tvTitle;
    this.tvUShare = tvUShare;
    this.tvYou = tvYou;
    this.upAvatarIv = upAvatarIv;
    this.viewPager = viewPager;
  }

  /**
   * Simplest entry point: it inflates with no parent and uses the app-wide default component, and
   * the caller places the returned root view.
   */
  @NonNull
  public static ActivityWhaleCloudGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the layout goes into a container: root supplies the layout parameters, and
   * attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ActivityWhaleCloudGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit binding component; the non-deprecated ones delegate
   * here with DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
   */
  @Deprecated
  @NonNull
  public static ActivityWhaleCloudGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the matching binding; the explicit type
    // argument fixes the return type without a cast.
    return ViewDataBinding.<ActivityWhaleCloudGameDetailBinding>inflateInternal(inflater, R.layout.activity_whale_cloud_game_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWhaleCloudGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityWhaleCloudGameDetailBinding>inflateInternal(inflater, R.layout.activity_whale_cloud_game_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this same layout, using the default
   * component.
   */
  public static ActivityWhaleCloudGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhaleCloudGameDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast is needed because it returns
    // the general ViewDataBinding type.
    return (ActivityWhaleCloudGameDetailBinding)bind(component, view, R.layout.activity_whale_cloud_game_detail);
  }
}
