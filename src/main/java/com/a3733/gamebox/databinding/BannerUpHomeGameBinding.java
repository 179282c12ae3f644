/*
 * Declares the twelve typed view fields of R.layout.banner_up_home_game, among them a BlurView and
 * custom scroller and layout types, along with the static factories that inflate or bind that
 * layout. Each public path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. That call builds the concrete subclass, which fills the final fields through the
 * constructor.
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
import com.a3733.gamebox.widget.RadiusLinearLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class BannerUpHomeGameBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadiusLinearLayout rfl;

  @NonNull
  public final ListHorizontalScrollView scrollViewTag;

  /**
   * The field shares its name with titleLayout in other bindings but is typed ConstraintLayout in
   * this one, so code that handles both must not assume a single type.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final View vLine;

  /**
   * The fields are set only here, in alphabetical order, and the subclass passes its views in that
   * same order.
   */
  public BannerUpHomeGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, ImageView ivIcon, ImageView ivThumb, LinearLayout layoutTag,
      LinearLayout llContent, RadiusLinearLayout rfl, ListHorizontalScrollView scrollViewTag,
      ConstraintLayout titleLayout, TextView tvLabel, TextView tvName, TextView tvSubheading,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.ivIcon = ivIcon;
    this.ivThumb = ivThumb;
    this.layoutTag = layoutTag;
    this.llContent = llContent;
    this.rfl = rfl;
    this.scrollViewTag = scrollViewTag;
    this.titleLayout = titleLayout;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvSubheading = tvSubheading;
    this.vLine = vLine;
  }

  @NonNull
  public static BannerUpHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the new root is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerUpHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerUpHomeGameBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerUpHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates banner_up_home_game and creates its binding in one call.
    return ViewDataBinding.<BannerUpHomeGameBinding>inflateInternal(inflater, R.layout.banner_up_home_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BannerUpHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attach false, as the single-argument public inflate expects.
    return ViewDataBinding.<BannerUpHomeGameBinding>inflateInternal(inflater, R.layout.banner_up_home_game, null, false, component);
  }

  @Deprecated
  public static BannerUpHomeGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of banner_up_home_game.
    return (BannerUpHomeGameBinding) ViewDataBinding.bind(component, view, R.layout.banner_up_home_game);
  }
}
