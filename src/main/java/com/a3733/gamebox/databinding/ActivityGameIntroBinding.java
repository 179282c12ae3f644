/*
 * Holds typed references to the four views of the activity_game_intro layout and static ways to
 * obtain them, by inflating that layout or by binding a tree already inflated. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal with this layout's id. Each bind overload
 * funnels into the library's bind, which returns the subclass that fills the final fields.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ActivityGameIntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDetailInfo;

  @NonNull
  public final RecyclerView rvDetailInfo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvGameIntro;

  /**
   * Views arrive in alphabetical field order; a subclass must pass them in this same order.
   */
  public ActivityGameIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDetailInfo, RecyclerView rvDetailInfo, View titleLayout, TextView tvGameIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDetailInfo = llDetailInfo;
    this.rvDetailInfo = rvDetailInfo;
    this.titleLayout = titleLayout;
    this.tvGameIntro = tvGameIntro;
  }

  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, its layout params apply; attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameIntroBinding>inflateInternal(inflater, R.layout.activity_game_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameIntroBinding>inflateInternal(inflater, R.layout.activity_game_intro, null, false, component);
  }

  public static ActivityGameIntroBinding bind(@NonNull View view) {
    // Wraps an existing tree of this layout rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind is typed as ViewDataBinding.
    return (ActivityGameIntroBinding)bind(component, view, R.layout.activity_game_intro);
  }
}
