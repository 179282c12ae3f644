/*
 * Holds typed references to the views of the fragment_game_detail_gift_dialog layout, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and each
 * bind overload ends in the inherited bind with the same id. The object returned is therefore the
 * concrete subclass that the data binding library builds for this layout. The fields are final and
 * filled once by the constructor, so callers can read them directly for the life of the binding.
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
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGameDetailGiftDialogBinding extends ViewDataBinding {
  /**
   * Marked non-null because the concrete subclass fills it from the mapped view with this id
   * before any caller can read it.
   */
  @NonNull
  public final LinearLayout rlXiaoHao;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvXiaoHao;

  @NonNull
  public final ViewPager viewPagerDialog;

  @NonNull
  public final LinearLayout xiaoHaoLayout;

  /**
   * The views are stored in the order given, so a caller must pass them in this parameter order,
   * which need not match any slot numbering.
   */
  public FragmentGameDetailGiftDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlXiaoHao, TabLayout tabLayout, TextView tvTip,
      TextView tvXiaoHao, ViewPager viewPagerDialog, LinearLayout xiaoHaoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlXiaoHao = rlXiaoHao;
    this.tabLayout = tabLayout;
    this.tvTip = tvTip;
    this.tvXiaoHao = tvXiaoHao;
    this.viewPagerDialog = viewPagerDialog;
    this.xiaoHaoLayout = xiaoHaoLayout;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and the caller must add
   * getRoot() to its own container.
   */
  @NonNull
  public static FragmentGameDetailGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params for the root, but with attachToRoot false the root is not
   * added to it; this is the usual choice inside a fragment's onCreateView.
   */
  @NonNull
  public static FragmentGameDetailGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is handed on unchecked; null means no custom binding
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentGameDetailGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailGiftDialogBinding>inflateInternal(inflater, R.layout.fragment_game_detail_gift_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailGiftDialogBinding>inflateInternal(inflater, R.layout.fragment_game_detail_gift_dialog, null, false, component);
  }

  /**
   * Use this only with a view that is already the root of this layout.
   */
  public static FragmentGameDetailGiftDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailGiftDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding that belongs to this layout id.
    return (FragmentGameDetailGiftDialogBinding)bind(component, view, R.layout.fragment_game_detail_gift_dialog);
  }
}
