/*
 * Exposes twelve views of the item_pc_cloud_game_eidt_recd layout as final fields. Among them are
 * a ConstraintLayout content block, a ListHorizontalScrollView, text views for name, score and
 * comment, and several images. The binding is built either by inflation or from an existing view.
 * All factories pass R.layout.item_pc_cloud_game_eidt_recd to ViewDataBinding, and those without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass finds the views and hands them
 * in through the constructor.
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

public abstract class ItemPcCloudGameEidtRecdBinding extends ViewDataBinding {
  /**
   * clContent is an inner ConstraintLayout, not the root; the root view is reached through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView gapLine;

  @NonNull
  public final ListHorizontalScrollView hsvCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final ImageView yinhaoImage;

  /**
   * There are twelve positional view arguments, six of them consecutive TextView parameters, so a
   * misordered call still compiles; the order must match the field list exactly.
   */
  public ItemPcCloudGameEidtRecdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView gapLine,
      ListHorizontalScrollView hsvCenter, ImageView ivIcon, LinearLayout layoutTag,
      TextView startBtn, TextView tvComment, TextView tvName, TextView tvScore, TextView tvScoreUnit,
      TextView tvSectionTitle, ImageView yinhaoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.gapLine = gapLine;
    this.hsvCenter = hsvCenter;
    this.ivIcon = ivIcon;
    this.layoutTag = layoutTag;
    this.startBtn = startBtn;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.tvSectionTitle = tvSectionTitle;
    this.yinhaoImage = yinhaoImage;
  }

  /**
   * With attachToRoot false, the parent still supplies layout parameters to the inflated root.
   */
  @NonNull
  public static ItemPcCloudGameEidtRecdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPcCloudGameEidtRecdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPcCloudGameEidtRecdBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_eidt_recd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the root detached; the caller attaches it.
   */
  @NonNull
  public static ItemPcCloudGameEidtRecdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPcCloudGameEidtRecdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPcCloudGameEidtRecdBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_eidt_recd, null, false, component);
  }

  /**
   * The view must be a root built from item_pc_cloud_game_eidt_recd for the cast to hold.
   */
  public static ItemPcCloudGameEidtRecdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPcCloudGameEidtRecdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPcCloudGameEidtRecdBinding)bind(component, view, R.layout.item_pc_cloud_game_eidt_recd);
  }
}
