/*
 * Holds the six views of item_comprehensive_top_classify, a root ConstraintLayout with title, sort
 * icon, description, enter button and a RecyclerView. It gives static factories that inflate that
 * layout or bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the ones calling
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ItemComprehensiveTopClassifyBinding extends ViewDataBinding {
  /**
   * The subclass passes slot 0 here, so this is the layout root.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView enterBtn;

  @NonNull
  public final ImageView ivSort;

  /**
   * Only the view is held; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three of the views are TextViews, so a swap among enterBtn, tvDesc and tvTitle in the subclass
   * call would still compile but wire the wrong view.
   */
  public ItemComprehensiveTopClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, TextView enterBtn, ImageView ivSort,
      RecyclerView mRecyclerView, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.enterBtn = enterBtn;
    this.ivSort = ivSort;
    this.mRecyclerView = mRecyclerView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemComprehensiveTopClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComprehensiveTopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComprehensiveTopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and it also receives the view when attachToRoot is true.
    return ViewDataBinding.<ItemComprehensiveTopClassifyBinding>inflateInternal(inflater, R.layout.item_comprehensive_top_classify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemComprehensiveTopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComprehensiveTopClassifyBinding>inflateInternal(inflater, R.layout.item_comprehensive_top_classify, null, false, component);
  }

  public static ItemComprehensiveTopClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComprehensiveTopClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires a view inflated from item_comprehensive_top_classify, as the lookup is keyed by
    // that layout id.
    return (ItemComprehensiveTopClassifyBinding)bind(component, view, R.layout.item_comprehensive_top_classify);
  }
}
