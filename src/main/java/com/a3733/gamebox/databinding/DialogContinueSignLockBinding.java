/*
 * Gives typed access to the eight views of dialog_continue_sign_lock: a reward ImageView and seven
 * TextViews, from TvTitle through tvLeft and tvRight. A subclass assigns them once through the
 * constructor. Every factory ends in ViewDataBinding with R.layout.dialog_continue_sign_lock. The
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogContinueSignLockBinding extends ViewDataBinding {

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Parameter order is TvTitle, ivReward, tvCoin, tvDesc1, tvDesc2, tvDouble, tvLeft, tvRight.
   * This is not the order the ids appear in the layout map, so each subclass must reorder its
   * slots to match. Seven of the views are TextViews, so a wrong order compiles and only shows up
   * as text landing in the wrong view.
   */
  public DialogContinueSignLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView TvTitle, ImageView ivReward, TextView tvCoin, TextView tvDesc1,
      TextView tvDesc2, TextView tvDouble, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvTitle = TvTitle;
    this.ivReward = ivReward;
    this.tvCoin = tvCoin;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDouble = tvDouble;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static DialogContinueSignLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContinueSignLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogContinueSignLockBinding bind(@NonNull View view) {
    // Binds an existing view; the view must come from dialog_continue_sign_lock for the cast in
    // the component overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContinueSignLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller choose the binding component; the three-argument
    // inflate forwards here.
    return ViewDataBinding.<DialogContinueSignLockBinding>inflateInternal(inflater, R.layout.dialog_continue_sign_lock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogContinueSignLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContinueSignLockBinding>inflateInternal(inflater, R.layout.dialog_continue_sign_lock, null, false, component);
  }

  @Deprecated
  public static DialogContinueSignLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContinueSignLockBinding)bind(component, view, R.layout.dialog_continue_sign_lock);
  }
}
