/*
 * Declares the typed view fields for R.layout.activity_zuhao_detail and the static factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the concrete subclass built there fills each final
 * field through this constructor. The non-deprecated overloads only supply
 * DataBindingUtil.getDefaultComponent() as the component before delegating.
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.vest.zuhao.widget.ZhItemButton;
import com.a3733.gamebox.widget.DetailLoadLayout;

public abstract class ActivityZuhaoDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ConstraintLayout clCollectSuccess;

  @NonNull
  public final ImageView ivTopBgView;

  @NonNull
  public final LinearLayout llWarmHint;

  @NonNull
  public final DetailLoadLayout mDetailLoadLayout;

  @NonNull
  public final ZhItemButton mZhItemButton;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameServer;

  @NonNull
  public final TextView tvMian;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTui;

  /**
   * The parameters follow the alphabetical order of the fields, and a subclass must pass each view
   * in this same order because the fields are final and set only here. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public ActivityZuhaoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, ConstraintLayout clCollectSuccess, ImageView ivTopBgView,
      LinearLayout llWarmHint, DetailLoadLayout mDetailLoadLayout, ZhItemButton mZhItemButton,
      View titleLayout, TextView tvCollect, TextView tvCombo, TextView tvDesc, TextView tvGameName,
      TextView tvGameServer, TextView tvMian, TextView tvPrice, TextView tvSell, TextView tvTui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.clCollectSuccess = clCollectSuccess;
    this.ivTopBgView = ivTopBgView;
    this.llWarmHint = llWarmHint;
    this.mDetailLoadLayout = mDetailLoadLayout;
    this.mZhItemButton = mZhItemButton;
    this.titleLayout = titleLayout;
    this.tvCollect = tvCollect;
    this.tvCombo = tvCombo;
    this.tvDesc = tvDesc;
    this.tvGameName = tvGameName;
    this.tvGameServer = tvGameServer;
    this.tvMian = tvMian;
    this.tvPrice = tvPrice;
    this.tvSell = tvSell;
    this.tvTui = tvTui;
  }

  @NonNull
  public static ActivityZuhaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot true,
    // LayoutInflater also adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZuhaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZuhaoDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZuhaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding created for it, passing component
    // on to that binding.
    return ViewDataBinding.<ActivityZuhaoDetailBinding>inflateInternal(inflater, R.layout.activity_zuhao_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityZuhaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with a null parent, so LayoutInflater does not resolve the
    // root's layout params against any parent.
    return ViewDataBinding.<ActivityZuhaoDetailBinding>inflateInternal(inflater, R.layout.activity_zuhao_detail, null, false, component);
  }

  @Deprecated
  public static ActivityZuhaoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.activity_zuhao_detail.
    return (ActivityZuhaoDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_zuhao_detail);
  }
}
