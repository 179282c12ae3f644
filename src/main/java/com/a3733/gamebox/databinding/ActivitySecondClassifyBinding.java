/*
 * Holds typed references to the views of the activity_second_classify layout and offers static
 * ways to inflate or bind that layout through the androidx data binding library. Each overload
 * without a component argument forwards to its twin, passing
 * DataBindingUtil.getDefaultComponent(). The component overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass such as
 * ActivitySecondClassifyBindingImpl looks up the views and passes them to the constructor, which
 * sets each final field once.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusLinearLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so that a layout-specific subclass supplies ViewDataBinding's rebinding methods, while
 * callers keep this type as their handle to the views.
 */
public abstract class ActivitySecondClassifyBinding extends ViewDataBinding {
  /**
   * Every field is final and set only by the constructor. Renaming or removing one of these view
   * ids means the fields, the constructor parameters and the subclass's id-to-slot table must all
   * change together.
   */
  @NonNull
  public final LinearLayout allCateLayout;

  @NonNull
  public final ConstraintLayout allCateLayoutContent;

  @NonNull
  public final ConstraintLayout cateAnimChildLayout;

  @NonNull
  public final RadiusLinearLayout cateAnimLayout;

  @NonNull
  public final ConstraintLayout cateTitleLayout;

  @NonNull
  public final LinearLayout filterEntrance;

  @NonNull
  public final TextView filterEntranceTv;

  @NonNull
  public final ConstraintLayout flTabLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCateClose;

  @NonNull
  public final ImageView ivMyGame;

  @NonNull
  public final ImageView ivRightSearch;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final LinearLayout leftRvLayout;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final Guideline mGuideline;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMask;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewRightMask;

  @NonNull
  public final View viewRvLine;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track, and the subclass
   * for this layout passes 0. The views must arrive in exactly this order because the subclass
   * passes them by position; for example, allCateLayout comes from its slot 12 and mainLayout from
   * slot 1.
   */
  public ActivitySecondClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allCateLayout, ConstraintLayout allCateLayoutContent,
      ConstraintLayout cateAnimChildLayout, RadiusLinearLayout cateAnimLayout,
      ConstraintLayout cateTitleLayout, LinearLayout filterEntrance, TextView filterEntranceTv,
      ConstraintLayout flTabLayout, ImageView ivBack, ImageView ivCateClose, ImageView ivMyGame,
      ImageView ivRightSearch, RecyclerView leftRecyclerView, LinearLayout leftRvLayout,
      LinearLayout llBottomLayout, Guideline mGuideline, ConstraintLayout mainLayout,
      RecyclerView rightRecyclerView, TabLayout tabLayout, ConstraintLayout titleRoot,
      TextView tvConfirm, TextView tvReset, TextView tvTitle, View vMask, View viewLeft,
      ViewPager viewPager, View viewRightMask, View viewRvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCateLayout = allCateLayout;
    this.allCateLayoutContent = allCateLayoutContent;
    this.cateAnimChildLayout = cateAnimChildLayout;
    this.cateAnimLayout = cateAnimLayout;
    this.cateTitleLayout = cateTitleLayout;
    this.filterEntrance = filterEntrance;
    this.filterEntranceTv = filterEntranceTv;
    this.flTabLayout = flTabLayout;
    this.ivBack = ivBack;
    this.ivCateClose = ivCateClose;
    this.ivMyGame = ivMyGame;
    this.ivRightSearch = ivRightSearch;
    this.leftRecyclerView = leftRecyclerView;
    this.leftRvLayout = leftRvLayout;
    this.llBottomLayout = llBottomLayout;
    this.mGuideline = mGuideline;
    this.mainLayout = mainLayout;
    this.rightRecyclerView = rightRecyclerView;
    this.tabLayout = tabLayout;
    this.titleRoot = titleRoot;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
    this.viewLeft = viewLeft;
    this.viewPager = viewPager;
    this.viewRightMask = viewRightMask;
    this.viewRvLine = viewRvLine;
  }

  @NonNull
  public static ActivitySecondClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and the
    // caller must attach it, e.g. with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySecondClassifyBinding>inflateInternal(inflater, R.layout.activity_second_classify, null, false, component);
  }

  @NonNull
  public static ActivitySecondClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With
    // attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ActivitySecondClassifyBinding>inflateInternal(inflater, R.layout.activity_second_classify, root, attachToRoot, component);
  }

  public static ActivitySecondClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_second_classify layout, since this id selects which
    // binding is built. The cast narrows the base ViewDataBinding result.
    return (ActivitySecondClassifyBinding)bind(component, view, R.layout.activity_second_classify);
  }
}
