/*
 * Holds direct references to the views of layout_buy_xiao_hao_item_view: a picture, a title and
 * game name, a platform container, shelf-date, recharge and price text views, and a bottom divider
 * line. inflate creates a new view tree from the layout, and bind attaches to a tree that already
 * exists. Both routes end in ViewDataBinding, which returns the concrete subclass for this layout
 * id. The overloads without a component argument pass the default component from DataBindingUtil.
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

import com.a3733.gamebox.R;

public abstract class LayoutBuyXiaoHaoItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivImgPic;

  @NonNull
  public final LinearLayout platformContainer;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealRecharge;

  @NonNull
  public final TextView tvShelfDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives every view already located by the subclass. bottomLine is typed as a plain View
   * because the parent code reads no widget-specific methods from it.
   */
  public LayoutBuyXiaoHaoItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageView ivImgPic, LinearLayout platformContainer,
      TextView tvGameName, TextView tvPrice, TextView tvRealRecharge, TextView tvShelfDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivImgPic = ivImgPic;
    this.platformContainer = platformContainer;
    this.tvGameName = tvGameName;
    this.tvPrice = tvPrice;
    this.tvRealRecharge = tvRealRecharge;
    this.tvShelfDate = tvShelfDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutBuyXiaoHaoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component for callers that have none of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyXiaoHaoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the item has no parent layout params. The caller must attach it
    // somewhere before it is shown.
    return (LayoutBuyXiaoHaoItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_buy_xiao_hao_item_view, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutBuyXiaoHaoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The normal entry point for adapters, which pass the parent list and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyXiaoHaoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params to the item. attachToRoot true also adds the item as
    // a child of root, which a RecyclerView adapter must not do.
    return (LayoutBuyXiaoHaoItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_buy_xiao_hao_item_view, root, attachToRoot, bindingComponent);
  }

  public static LayoutBuyXiaoHaoItemViewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyXiaoHaoItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding in the base class using layout_buy_xiao_hao_item_view. The view passed
    // in is expected to be that layout's root.
    return (LayoutBuyXiaoHaoItemViewBinding)bind(bindingComponent, view, R.layout.layout_buy_xiao_hao_item_view);
  }
}
