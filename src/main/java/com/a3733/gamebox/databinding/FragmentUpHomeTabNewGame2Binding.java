/*
 * Abstract binding for fragment_up_home_tab_new_game2 that holds final references to seven views:
 * a calendar ConstraintLayout, a date RecyclerView, left and right LinearLayouts with their week
 * TextViews, and a filter LinearLayout. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking siblings. Those siblings call
 * inflateInternal with this layout id. bind attaches to a view that is already inflated and casts
 * the binding it gets back. A subclass locates the views and passes them through the constructor.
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

import com.a3733.gamebox.R;

public abstract class FragmentUpHomeTabNewGame2Binding extends ViewDataBinding {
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

  /**
   * Receives views that were already located. The fields are final, so they are set once here, and
   * callers read them directly instead of looking views up.
   */
  public FragmentUpHomeTabNewGame2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCalendarRoot, RecyclerView dateRecyclerView, TextView leftCurDateWeekTv,
      LinearLayout llDateFilter, LinearLayout llLeftCurDate, LinearLayout llRightCurDate,
      TextView rightCurDateWeekTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCalendarRoot = clCalendarRoot;
    this.dateRecyclerView = dateRecyclerView;
    this.leftCurDateWeekTv = leftCurDateWeekTv;
    this.llDateFilter = llDateFilter;
    this.llLeftCurDate = llLeftCurDate;
    this.llRightCurDate = llRightCurDate;
    this.rightCurDateWeekTv = rightCurDateWeekTv;
  }

  @NonNull
  public static FragmentUpHomeTabNewGame2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the two-argument component overload passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpHomeTabNewGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true the new view is also added to it,
    // following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpHomeTabNewGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes no component ends up here or in the sibling below, with the
    // default component filled in.
    return ViewDataBinding.<FragmentUpHomeTabNewGame2Binding>inflateInternal(inflater, R.layout.fragment_up_home_tab_new_game2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpHomeTabNewGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpHomeTabNewGame2Binding>inflateInternal(inflater, R.layout.fragment_up_home_tab_new_game2, null, false, component);
  }

  public static FragmentUpHomeTabNewGame2Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpHomeTabNewGame2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUpHomeTabNewGame2Binding)bind(component, view, R.layout.fragment_up_home_tab_new_game2);
  }
}
