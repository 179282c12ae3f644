/*
 * Holds typed references to the nine views with ids in the fragment_home_tab_new_game_con layout:
 * an AppBarLayout, a NewGameTopResLayout, a ConstraintLayout, a RecyclerView, three LinearLayouts
 * and two TextViews. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a view that is
 * already inflated from it. Where no component is passed, DataBindingUtil.getDefaultComponent() is
 * used. The constructor only stores the views handed over by the concrete subclass, which finds
 * them in the tree.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.widget.NewGameTopResLayout;
import com.a3733.gamebox.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHomeTabNewGameConBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clCalendarRoot;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final TextView leftCurDateWeekTv;

  @NonNull
  public final LinearLayout llDateFilter;

  @NonNull
  public final LinearLayout llLeftCurDate;

  @NonNull
  public final LinearLayout llRightCurDate;

  @NonNull
  public final TextView rightCurDateWeekTv;

  @NonNull
  public final NewGameTopResLayout topResLayout;

  public FragmentHomeTabNewGameConBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clCalendarRoot,
      RecyclerView dateRecyclerView, TextView leftCurDateWeekTv, LinearLayout llDateFilter,
      LinearLayout llLeftCurDate, LinearLayout llRightCurDate, TextView rightCurDateWeekTv,
      NewGameTopResLayout topResLayout) {
    // The concrete subclass passes 0 because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clCalendarRoot = clCalendarRoot;
    this.dateRecyclerView = dateRecyclerView;
    this.leftCurDateWeekTv = leftCurDateWeekTv;
    this.llDateFilter = llDateFilter;
    this.llLeftCurDate = llLeftCurDate;
    this.llRightCurDate = llRightCurDate;
    this.rightCurDateWeekTv = rightCurDateWeekTv;
    this.topResLayout = topResLayout;
  }

  @NonNull
  public static FragmentHomeTabNewGameConBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, by way of the component-only overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTabNewGameConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when the layout parameters should resolve against a parent while the caller
    // controls when the view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabNewGameConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing that ties this call to this binding type; the library builds
    // the matching implementation.
    return ViewDataBinding.<FragmentHomeTabNewGameConBinding>inflateInternal(inflater, R.layout.fragment_home_tab_new_game_con, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabNewGameConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeTabNewGameConBinding>inflateInternal(inflater, R.layout.fragment_home_tab_new_game_con, null, false, component);
  }

  public static FragmentHomeTabNewGameConBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTabNewGameConBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding the library builds for this layout id is a subclass of
    // this type.
    return (FragmentHomeTabNewGameConBinding)bind(component, view, R.layout.fragment_home_tab_new_game_con);
  }
}
