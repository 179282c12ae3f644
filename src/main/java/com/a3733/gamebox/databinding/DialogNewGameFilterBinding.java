/*
 * Wraps the dialog_new_game_filter layout as final fields of a binding: a title, a close icon, a
 * TabLayout with a ViewPager, and an HMEmptyLayout. Its static methods use DataBindingUtil's
 * default component when none is passed and call ViewDataBinding with
 * R.layout.dialog_new_game_filter. ViewDataBinding returns the concrete binding for that layout.
 * Nothing here sets an adapter or links tabLayout to viewPager.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogNewGameFilterBinding extends ViewDataBinding {
  @NonNull
  public final HMEmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  public DialogNewGameFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HMEmptyLayout emptyLayout, ImageView ivClose, TabLayout tabLayout, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogNewGameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded untouched, and the layout id decides which binding class
    // inflateInternal returns.
    return ViewDataBinding.<DialogNewGameFilterBinding>inflateInternal(inflater, R.layout.dialog_new_game_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNewGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewGameFilterBinding>inflateInternal(inflater, R.layout.dialog_new_game_filter, null, false, component);
  }

  public static DialogNewGameFilterBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from dialog_new_game_filter instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewGameFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, so callers see only the five view fields.
    return (DialogNewGameFilterBinding)bind(component, view, R.layout.dialog_new_game_filter);
  }
}
