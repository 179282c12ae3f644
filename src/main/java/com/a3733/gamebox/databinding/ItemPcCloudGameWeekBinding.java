/*
 * Gives typed access to ten views of the item_pc_cloud_game_week layout, among them a
 * ConstraintLayout, a ListHorizontalScrollView and six TextViews, with static factories that
 * inflate the layout or bind an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and uses DataBindingUtil's default
 * component when the caller gives none. The constructor stores what a subclass passes and does
 * nothing else.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;

public abstract class ItemPcCloudGameWeekBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ListHorizontalScrollView hsvCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * The six TextView parameters run startBtn, tvName, tvPercent, tvScore, tvScoreUnit,
   * tvSectionTitle; swapping two of them still compiles, so callers must keep this order.
   */
  public ItemPcCloudGameWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ListHorizontalScrollView hsvCenter, ImageView ivIcon,
      LinearLayout layoutTag, TextView startBtn, TextView tvName, TextView tvPercent,
      TextView tvScore, TextView tvScoreUnit, TextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.hsvCenter = hsvCenter;
    this.ivIcon = ivIcon;
    this.layoutTag = layoutTag;
    this.startBtn = startBtn;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.tvSectionTitle = tvSectionTitle;
  }

  @NonNull
  public static ItemPcCloudGameWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPcCloudGameWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root gets layout params from it; attachToRoot set to true also adds the
    // root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPcCloudGameWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPcCloudGameWeekBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_week, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPcCloudGameWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPcCloudGameWeekBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_week, null, false, component);
  }

  public static ItemPcCloudGameWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPcCloudGameWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base lookup and narrows the result; the view must come from
    // item_pc_cloud_game_week.
    return (ItemPcCloudGameWeekBinding)bind(component, view, R.layout.item_pc_cloud_game_week);
  }
}
