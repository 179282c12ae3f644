/*
 * Holds typed references to the fourteen id-bearing views of the fragment_my_game layout: an
 * AppBarLayout with a CollapsingToolbarLayout, three LinearLayouts each paired with a count
 * TextView plus a unit label, a banner, a TabLayout with a ViewPager, and an empty-state layout.
 * Static inflate and bind factories produce an instance through the ViewDataBinding helpers with
 * the fragment_my_game id. A subclass supplies each view once through the constructor, after which
 * the fields are fixed.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMyGameBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AutoHeightBanner banner;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout ctb;

  @NonNull
  public final HMEmptyLayout hMEmptyLayout;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCollectNumber;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final TextView tvPlayNumber;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The fourteen view parameters are ordered by field name, not by position in the layout. Several
   * share a type (three LinearLayouts and four TextViews), so a caller that swaps two of them
   * still compiles but wires the wrong view to the field.
   */
  public FragmentMyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AutoHeightBanner banner, CoordinatorLayout cl,
      CollapsingToolbarLayout ctb, HMEmptyLayout hMEmptyLayout, LinearLayout llCollect,
      LinearLayout llGame, LinearLayout llPlay, TabLayout tabLayout, TextView tvCollectNumber,
      TextView tvGameTime, TextView tvPlayNumber, TextView tvUnit, ViewPager viewPager) {
    // The local field count is handed to ViewDataBinding, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.cl = cl;
    this.ctb = ctb;
    this.hMEmptyLayout = hMEmptyLayout;
    this.llCollect = llCollect;
    this.llGame = llGame;
    this.llPlay = llPlay;
    this.tabLayout = tabLayout;
    this.tvCollectNumber = tvCollectNumber;
    this.tvGameTime = tvGameTime;
    this.tvPlayNumber = tvPlayNumber;
    this.tvUnit = tvUnit;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root is already a child of root. With false,
    // the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters in the root tag of fragment_my_game have no
    // container to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_game, null, false, component);
  }

  public static FragmentMyGameBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_my_game, or the lookup does not produce this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup keyed by the fragment_my_game id.
    return (FragmentMyGameBinding)bind(component, view, R.layout.fragment_my_game);
  }
}
