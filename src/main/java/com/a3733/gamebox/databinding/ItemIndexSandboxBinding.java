/*
 * Holds typed references to the sixteen id-bearing views of item_index_sandbox: four
 * LinearLayouts, three ImageViews, seven TextViews, a MarqueeTextView and an ItemRecycleView. The
 * constructor stores each view once. Static inflate overloads build the layout and bind overloads
 * wrap a view already built from it; overloads lacking a component use the default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.ItemRecycleView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.MarqueeTextView;

public abstract class ItemIndexSandboxBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned only in the constructor, so it always points at the view
   * captured at inflate or bind time.
   */
  @NonNull
  public final LinearLayout itemIndexSandbox;

  @NonNull
  public final ImageView ivTipClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final MarqueeTextView mtvTips;

  @NonNull
  public final ItemRecycleView rvApp;

  @NonNull
  public final TextView tvAddGame;

  @NonNull
  public final TextView tvCreateClone;

  @NonNull
  public final TextView tvExtUninstall;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteUnfold;

  @NonNull
  public final TextView tvUserGuide;

  /**
   * Callers must pass views in this positional order, and because seven arguments are TextViews, a
   * swap would compile yet wire the wrong views. _localFieldCount is the number of observable
   * fields a subclass watches.
   */
  public ItemIndexSandboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemIndexSandbox, ImageView ivTipClose, ImageView ivTitle, ImageView ivUnfold,
      LinearLayout llBtn, LinearLayout llContent, LinearLayout llTips,
      MarqueeTextView mtvTips, ItemRecycleView rvApp, TextView tvAddGame, TextView tvCreateClone,
      TextView tvExtUninstall, TextView tvFeedBack, TextView tvNote, TextView tvNoteUnfold,
      TextView tvUserGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIndexSandbox = itemIndexSandbox;
    this.ivTipClose = ivTipClose;
    this.ivTitle = ivTitle;
    this.ivUnfold = ivUnfold;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.llTips = llTips;
    this.mtvTips = mtvTips;
    this.rvApp = rvApp;
    this.tvAddGame = tvAddGame;
    this.tvCreateClone = tvCreateClone;
    this.tvExtUninstall = tvExtUninstall;
    this.tvFeedBack = tvFeedBack;
    this.tvNote = tvNote;
    this.tvNoteUnfold = tvNoteUnfold;
    this.tvUserGuide = tvUserGuide;
  }

  @NonNull
  public static ItemIndexSandboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexSandboxBinding>inflateInternal(inflater, R.layout.item_index_sandbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIndexSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller adds the returned root view.
    return ViewDataBinding.<ItemIndexSandboxBinding>inflateInternal(inflater, R.layout.item_index_sandbox, null, false, component);
  }

  public static ItemIndexSandboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexSandboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_index_sandbox.
    return (ItemIndexSandboxBinding)bind(component, view, R.layout.item_index_sandbox);
  }
}
