/*
 * Gives typed access to the fifteen views of dialog_new_or_return_648_game. These include a game
 * area in clGameLayout, text views for amounts and times, a ProgressBar, a PieProgressBar with its
 * image, and a DownloadButton. The static inflate and bind methods use DataBindingUtil's default
 * component when none is passed and call ViewDataBinding with
 * R.layout.dialog_new_or_return_648_game. ViewDataBinding hands back the concrete subclass after
 * it has looked up every view. Nothing here fills in text, images or progress.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.PieProgressBar;

public abstract class DialogNewOrReturn648GameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGameLayout;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as the app's DownloadButton rather than a platform widget, so the mDownloadButton view
   * in the layout must be that class.
   */
  @NonNull
  public final DownloadButton mDownloadButton;

  /**
   * Separate from the plain progressBar field; the two come from different view ids and different
   * widget classes.
   */
  @NonNull
  public final PieProgressBar mPieProgressBar;

  @NonNull
  public final ImageView piePrgOutImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDownProText;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReachMoney;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYuan;

  /**
   * The fifteen views arrive in alphabetical field order, which differs from the slot order the
   * subclass uses for lookup; each is stored as given.
   */
  public DialogNewOrReturn648GameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGameLayout, TextView couponName, ImageView ivClose,
      ImageView ivGameIcon, ImageView ivImage, DownloadButton mDownloadButton,
      PieProgressBar mPieProgressBar, ImageView piePrgOutImage, ProgressBar progressBar,
      TextView tvDownProText, TextView tvMoney, TextView tvReachMoney, TextView tvTake,
      TextView tvTime, TextView tvYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameLayout = clGameLayout;
    this.couponName = couponName;
    this.ivClose = ivClose;
    this.ivGameIcon = ivGameIcon;
    this.ivImage = ivImage;
    this.mDownloadButton = mDownloadButton;
    this.mPieProgressBar = mPieProgressBar;
    this.piePrgOutImage = piePrgOutImage;
    this.progressBar = progressBar;
    this.tvDownProText = tvDownProText;
    this.tvMoney = tvMoney;
    this.tvReachMoney = tvReachMoney;
    this.tvTake = tvTake;
    this.tvTime = tvTime;
    this.tvYuan = tvYuan;
  }

  @NonNull
  public static DialogNewOrReturn648GameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and the caller must place it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewOrReturn648GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new tree is added to root at once.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewOrReturn648GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears here, in the next overload and in bind, and all three must agree for
    // inflation and binding to match.
    return ViewDataBinding.<DialogNewOrReturn648GameBinding>inflateInternal(inflater, R.layout.dialog_new_or_return_648_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNewOrReturn648GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewOrReturn648GameBinding>inflateInternal(inflater, R.layout.dialog_new_or_return_648_game, null, false, component);
  }

  public static DialogNewOrReturn648GameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewOrReturn648GameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast holds only for a view inflated from
    // the same layout.
    return (DialogNewOrReturn648GameBinding)bind(component, view, R.layout.dialog_new_or_return_648_game);
  }
}
