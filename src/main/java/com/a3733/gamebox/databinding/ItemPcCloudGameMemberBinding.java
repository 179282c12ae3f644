/*
 * Gives typed access to the views of the item_pc_cloud_game_member layout, with static factories
 * that inflate that layout or attach to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout id, and supplies DataBindingUtil's
 * default component when the caller passes none. bind goes through the base class lookup in the
 * same way. The constructor only stores the views it receives, so a subclass must find them and
 * pass them in parameter order.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemPcCloudGameMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTopImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout flDoTask;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView memberBtn;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvMemberTime;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvMemberTop;

  @NonNull
  public final TextView tvRemainDuration;

  @NonNull
  public final TextView tvRemainDurationDesc;

  @NonNull
  public final TextView tvUnLoginDesc;

  @NonNull
  public final TextView tvUnLoginTitle;

  @NonNull
  public final ConstraintLayout unLoginLayout;

  /**
   * Eight of these parameters are TextView, so a caller that swaps two of them, such as
   * tvMemberTime and tvMemberTitle, still compiles but binds each field to the other's view.
   */
  public ItemPcCloudGameMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTopImage, ConstraintLayout bottomLayout, FrameLayout flDoTask, ImageView image,
      ImageView ivMemberIcon, LinearLayout loginLayout, TextView memberBtn,
      ConstraintLayout topLayout, TextView tvMemberTime, TextView tvMemberTitle, TextView tvMemberTop,
      TextView tvRemainDuration, TextView tvRemainDurationDesc, TextView tvUnLoginDesc,
      TextView tvUnLoginTitle, ConstraintLayout unLoginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopImage = bgTopImage;
    this.bottomLayout = bottomLayout;
    this.flDoTask = flDoTask;
    this.image = image;
    this.ivMemberIcon = ivMemberIcon;
    this.loginLayout = loginLayout;
    this.memberBtn = memberBtn;
    this.topLayout = topLayout;
    this.tvMemberTime = tvMemberTime;
    this.tvMemberTitle = tvMemberTitle;
    this.tvMemberTop = tvMemberTop;
    this.tvRemainDuration = tvRemainDuration;
    this.tvRemainDurationDesc = tvRemainDurationDesc;
    this.tvUnLoginDesc = tvUnLoginDesc;
    this.tvUnLoginTitle = tvUnLoginTitle;
    this.unLoginLayout = unLoginLayout;
  }

  @NonNull
  public static ItemPcCloudGameMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component, so the root gets
    // no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPcCloudGameMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflated root take layout params from it; attachToRoot decides
    // whether the root is also added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPcCloudGameMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; the type argument fixes the return type, and the component is
    // forwarded unchanged.
    return ViewDataBinding.<ItemPcCloudGameMemberBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPcCloudGameMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPcCloudGameMemberBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_member, null, false, component);
  }

  public static ItemPcCloudGameMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPcCloudGameMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base lookup and narrows the ViewDataBinding it returns; the
    // view must have been inflated from item_pc_cloud_game_member.
    return (ItemPcCloudGameMemberBinding)bind(component, view, R.layout.item_pc_cloud_game_member);
  }
}
