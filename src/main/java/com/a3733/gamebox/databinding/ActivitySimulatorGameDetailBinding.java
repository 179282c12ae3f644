/*
 * Holds direct references to the 24 named views of the activity_simulator_game_detail layout: a
 * toolbar row, an app bar with game icon, name, subtitle, tag strip and description, a tab strip
 * over a pager, and a bottom bar. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to their deprecated counterparts, which
 * pass this layout's id to ViewDataBinding. The concrete subclass fills every field through the
 * constructor in one positional call, so the parameter order is what ties each field to its view.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.util.MarqueTextView;

import com.a3733.cwbgamebox.widget.DetailSvipLayout;
import com.a3733.cwbgamebox.widget.SandBoxButton;
import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DetailLoadLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySimulatorGameDetailBinding extends ViewDataBinding {
  /**
   * Filled from slot 8 of the subclass's bindings array, found by its id.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled from slot 1, the one view the subclass finds by tag rather than by id.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout gameLayoutTag;

  @NonNull
  public final HorizontalScrollView gameTagGroup;

  /**
   * ivBack, ivCollection, ivDetailMore and ivGameIcon share the ImageView type, so swapping their
   * constructor arguments would still compile but attach each field to the wrong view.
   */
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
  public final LinearLayout llStart;

  @NonNull
  public final DetailLoadLayout mDetailLoadLayout;

  @NonNull
  public final DetailSvipLayout mDetailSvipLayout;

  @NonNull
  public final SandBoxButton sandBoxButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final ConstraintLayout toolBarLayout;

  /**
   * tvBottomComment, tvDescribe, tvGameName and tvSubtitle are all TextView, so, as with the
   * images, their constructor order must match the subclass's argument order exactly.
   */
  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final LinearLayout tvGameNameLayout;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Filled from slot 4, inside the toolbar row, and separate from tvGameName in the app bar.
   */
  @NonNull
  public final MarqueTextView tvTitle;

  @NonNull
  public final ShapeableImageView upAvatarIv;

  /**
   * Filled from slot 19; tabLayout sits in slot 18 just before it.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivitySimulatorGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout bottomLayout,
      LinearLayout gameLayoutTag, HorizontalScrollView gameTagGroup, ImageView ivBack,
      ImageView ivCollection, ImageView ivDetailMore, ImageView ivGameIcon, LinearLayout llComment,
      LinearLayout llStart, DetailLoadLayout mDetailLoadLayout, DetailSvipLayout mDetailSvipLayout,
      SandBoxButton sandBoxButton, TabLayout tabLayout, View titleLine,
      ConstraintLayout toolBarLayout, TextView tvBottomComment, TextView tvDescribe,
      TextView tvGameName, LinearLayout tvGameNameLayout, TextView tvSubtitle,
      MarqueTextView tvTitle, ShapeableImageView upAvatarIv, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.gameLayoutTag = gameLayoutTag;
    this.gameTagGroup = gameTagGroup;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivDetailMore = ivDetailMore;
    this.ivGameIcon = ivGameIcon;
    this.llComment = llComment;
    this.llStart = llStart;
    this.mDetailLoadLayout = mDetailLoadLayout;
    this.mDetailSvipLayout = mDetailSvipLayout;
    this.sandBoxButton = sandBoxButton;
    this.tabLayout = tabLayout;
    this.titleLine = titleLine;
    this.toolBarLayout = toolBarLayout;
    this.tvBottomComment = tvBottomComment;
    this.tvDescribe = tvDescribe;
    this.tvGameName = tvGameName;
    this.tvGameNameLayout = tvGameNameLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.upAvatarIv = upAvatarIv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySimulatorGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimulatorGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout attributes
    // are not resolved against any container.
    return ViewDataBinding.<ActivitySimulatorGameDetailBinding>inflateInternal(inflater, R.layout.activity_simulator_game_detail, null, false, component);
  }

  @NonNull
  public static ActivitySimulatorGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets its layout params apply, and attachToRoot true also adds the inflated
    // view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimulatorGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimulatorGameDetailBinding>inflateInternal(inflater, R.layout.activity_simulator_game_detail, root, attachToRoot, component);
  }

  public static ActivitySimulatorGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimulatorGameDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding created for
    // activity_simulator_game_detail.
    return (ActivitySimulatorGameDetailBinding)bind(component, view, R.layout.activity_simulator_game_detail);
  }
}
