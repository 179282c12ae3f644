/*
 * Exposes the 25 id-bearing views of the fragment_simulator_game_detail layout as typed final
 * fields: the image list and show-more icon, the tag strip, the intro and warm-hint blocks, the
 * comment section, the detail-info section and the recommended-game list. Inflation and binding
 * follow one path. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_simulator_game_detail layout id, and every bind overload ends in ViewDataBinding.bind.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * FragmentSimulatorGameDetailBindingImpl maps the view tree and passes the views to the
 * constructor. The layout's root scroll view is not one of these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public abstract class FragmentSimulatorGameDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCommentLayout;

  @NonNull
  public final ConstraintLayout clDetailInfo;

  /**
   * Comes from the layout id info_line. lineComment (line_comment) and ivShowMore (iv_show_more)
   * are the other fields whose names differ from their ids.
   */
  @NonNull
  public final View infoLine;

  @NonNull
  public final ImageView ivIntroDown;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final View lineComment;

  @NonNull
  public final LinearLayout llDetailInfo;

  @NonNull
  public final LinearLayout llGameIntro;

  @NonNull
  public final LinearLayout llRecommendGame;

  @NonNull
  public final LinearLayout mGameLayoutTag;

  @NonNull
  public final HorizontalScrollView mGameTagHsv;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvDetailInfo;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvRecommendGame;

  @NonNull
  public final TextView tvCheckAllComment;

  @NonNull
  public final TextView tvCheckAllInfo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvDetailInfoTip;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvToComment;

  /**
   * Typed as the ExpandableTextView from com.ctetin.expandabletextviewlibrary, so the library's
   * expand and collapse API is available directly on this field.
   */
  @NonNull
  public final ExpandableTextView warmHintExLayout;

  @NonNull
  public final LinearLayout warmHintLayout;

  /**
   * Assigns the 25 views in the given order, which is alphabetical by field name (clCommentLayout
   * first, warmHintLayout last) and unrelated to the views' slot numbers in the mapped array.
   * Adding or removing a field changes this signature, and the subclass's super call must match it
   * argument for argument.
   */
  public FragmentSimulatorGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommentLayout, ConstraintLayout clDetailInfo,
      View infoLine, ImageView ivIntroDown, ImageView ivShowMore, View lineComment,
      LinearLayout llDetailInfo, LinearLayout llGameIntro, LinearLayout llRecommendGame,
      LinearLayout mGameLayoutTag, HorizontalScrollView mGameTagHsv, RecyclerView rvComment,
      RecyclerView rvDetailInfo, RecyclerView rvImages, RecyclerView rvRecommendGame,
      TextView tvCheckAllComment, TextView tvCheckAllInfo, TextView tvComment,
      TextView tvCommentNum, TextView tvDetailInfo, TextView tvDetailInfoTip, TextView tvIntro,
      TextView tvToComment, ExpandableTextView warmHintExLayout, LinearLayout warmHintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentLayout = clCommentLayout;
    this.clDetailInfo = clDetailInfo;
    this.infoLine = infoLine;
    this.ivIntroDown = ivIntroDown;
    this.ivShowMore = ivShowMore;
    this.lineComment = lineComment;
    this.llDetailInfo = llDetailInfo;
    this.llGameIntro = llGameIntro;
    this.llRecommendGame = llRecommendGame;
    this.mGameLayoutTag = mGameLayoutTag;
    this.mGameTagHsv = mGameTagHsv;
    this.rvComment = rvComment;
    this.rvDetailInfo = rvDetailInfo;
    this.rvImages = rvImages;
    this.rvRecommendGame = rvRecommendGame;
    this.tvCheckAllComment = tvCheckAllComment;
    this.tvCheckAllInfo = tvCheckAllInfo;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvDetailInfo = tvDetailInfo;
    this.tvDetailInfoTip = tvDetailInfoTip;
    this.tvIntro = tvIntro;
    this.tvToComment = tvToComment;
    this.warmHintExLayout = warmHintExLayout;
    this.warmHintLayout = warmHintLayout;
  }

  @NonNull
  public static FragmentSimulatorGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSimulatorGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the parent is null and attachToRoot is false, so the root view
    // comes back detached and without parent-derived layout params.
    return ViewDataBinding.<FragmentSimulatorGameDetailBinding>inflateInternal(inflater, R.layout.fragment_simulator_game_detail, null, false, component);
  }

  @NonNull
  public static FragmentSimulatorGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSimulatorGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so when attachToRoot is true the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentSimulatorGameDetailBinding>inflateInternal(inflater, R.layout.fragment_simulator_game_detail, root, attachToRoot, component);
  }

  public static FragmentSimulatorGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSimulatorGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_simulator_game_detail. The cast assumes that the binding
    // found for that view is of this type.
    return (FragmentSimulatorGameDetailBinding)bind(component, view, R.layout.fragment_simulator_game_detail);
  }
}
