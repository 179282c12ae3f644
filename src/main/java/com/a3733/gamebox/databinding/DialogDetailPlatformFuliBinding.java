/*
 * Gives typed access to the twelve id-bearing views of the dialog_detail_platform_fuli layout and
 * offers static factories that either inflate that layout or attach to an already inflated root.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_detail_platform_fuli, and each bind overload ends in the layout-id based bind.
 * Either way, the runtime builds the binding, and its constructor fills the final fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Abstract, so only a subclass that supplies the looked-up views can be created, while callers
 * hold this type and read its public fields.
 */
public abstract class DialogDetailPlatformFuliBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOnlineFuli;

  @NonNull
  public final ImageView ivSvipLeft;

  /**
   * Declared as a TextView despite its prefix, so treat it as text, not an image.
   */
  @NonNull
  public final TextView ivSvipText;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvOnlyWelfare;

  @NonNull
  public final ConstraintLayout svipLayout;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvFuliContent;

  @NonNull
  public final TextView tvOnlineFuli;

  @NonNull
  public final TextView tvSvipRight;

  @NonNull
  public final TextView tvTitleOnlyWelfare;

  @NonNull
  public final TextView tvTitleSvip;

  /**
   * Parameter order must match the order a subclass passes views in; several share the type
   * TextView, so a swap would compile yet point fields at the wrong views.
   */
  public DialogDetailPlatformFuliBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOnlineFuli, ImageView ivSvipLeft,
      TextView ivSvipText, LinearLayout llContainer, RecyclerView rvOnlyWelfare,
      ConstraintLayout svipLayout, View topBar, TextView tvFuliContent, TextView tvOnlineFuli,
      TextView tvSvipRight, TextView tvTitleOnlyWelfare, TextView tvTitleSvip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOnlineFuli = clOnlineFuli;
    this.ivSvipLeft = ivSvipLeft;
    this.ivSvipText = ivSvipText;
    this.llContainer = llContainer;
    this.rvOnlyWelfare = rvOnlyWelfare;
    this.svipLayout = svipLayout;
    this.topBar = topBar;
    this.tvFuliContent = tvFuliContent;
    this.tvOnlineFuli = tvOnlineFuli;
    this.tvSvipRight = tvSvipRight;
    this.tvTitleOnlyWelfare = tvTitleOnlyWelfare;
    this.tvTitleSvip = tvTitleSvip;
  }

  @NonNull
  public static DialogDetailPlatformFuliBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false, so the
    // returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDetailPlatformFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailPlatformFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<DialogDetailPlatformFuliBinding>inflateInternal(inflater, R.layout.dialog_detail_platform_fuli, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDetailPlatformFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailPlatformFuliBinding>inflateInternal(inflater, R.layout.dialog_detail_platform_fuli, null, false, component);
  }

  public static DialogDetailPlatformFuliBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailPlatformFuliBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root inflated from dialog_detail_platform_fuli, since the lookup is
    // keyed by that layout id before the cast.
    return (DialogDetailPlatformFuliBinding)bind(component, view, R.layout.dialog_detail_platform_fuli);
  }
}
