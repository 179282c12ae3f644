/*
 * Gives typed, non-null references to the five views of the dialog_pc_cloud_game_task layout: two
 * ImageViews, a TabLayout, a TextView and a ViewPager. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind methods wrap a view that was
 * already inflated from it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the concrete views and hands them to the
 * constructor, which stores each one once in a final field.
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
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogPcCloudGameTaskBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAllTask;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvActRule;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views are stored as given, so a caller must pass them in this parameter order (ivAllTask,
   * ivClose, tabLayout, tvActRule, viewPager), whatever order their ids have in the layout.
   */
  public DialogPcCloudGameTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllTask, ImageView ivClose, TabLayout tabLayout, TextView tvActRule,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllTask = ivAllTask;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.tvActRule = tvActRule;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogPcCloudGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it, so the caller must place the binding's root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPcCloudGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPcCloudGameTaskBinding>inflateInternal(inflater, R.layout.dialog_pc_cloud_game_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPcCloudGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPcCloudGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree whose root has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<DialogPcCloudGameTaskBinding>inflateInternal(inflater, R.layout.dialog_pc_cloud_game_task, null, false, component);
  }

  public static DialogPcCloudGameTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPcCloudGameTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, so the cast holds only for a view inflated from
    // dialog_pc_cloud_game_task.
    return (DialogPcCloudGameTaskBinding)bind(component, view, R.layout.dialog_pc_cloud_game_task);
  }
}
