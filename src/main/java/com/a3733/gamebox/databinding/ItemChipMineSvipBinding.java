/*
 * Holds final references to the nine id'd views of the item_chip_mine_svip layout, among them
 * three TextViews, two ImageViews and a MarqueTextView, so callers use typed fields instead of id
 * lookups. The static bind and inflate overloads all end in ViewDataBinding's bind or
 * inflateInternal for this layout. Those without a component use DataBindingUtil's default one.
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

import cn.melsavio.libraries.util.MarqueTextView;

import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

public abstract class ItemChipMineSvipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnText;

  @NonNull
  public final MyHmyCardView buyButton;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView svipBg;

  @NonNull
  public final ConstraintLayout svipLayout;

  @NonNull
  public final MarqueTextView svipZheKouTv;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow field name order. ItemChipMineSvipBindingImpl passes each from a fixed slot,
   * such as time from slot 8, so the two lists must change together.
   */
  public ItemChipMineSvipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnText, MyHmyCardView buyButton, ImageView ivTitle, LinearLayout llRight,
      TextView subTitle, ImageView svipBg, ConstraintLayout svipLayout,
      MarqueTextView svipZheKouTv, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnText = btnText;
    this.buyButton = buyButton;
    this.ivTitle = ivTitle;
    this.llRight = llRight;
    this.subTitle = subTitle;
    this.svipBg = svipBg;
    this.svipLayout = svipLayout;
    this.svipZheKouTv = svipZheKouTv;
    this.time = time;
  }

  public static ItemChipMineSvipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChipMineSvipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_chip_mine_svip, because the binding is
    // found by that layout id.
    return (ItemChipMineSvipBinding)bind(component, view, R.layout.item_chip_mine_svip);
  }

  @NonNull
  public static ItemChipMineSvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChipMineSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root supplies layout params without
    // the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChipMineSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChipMineSvipBinding)inflateInternal(inflater, R.layout.item_chip_mine_svip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChipMineSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params, so the caller
    // must attach it.
    return (ItemChipMineSvipBinding)inflateInternal(inflater, R.layout.item_chip_mine_svip, null, false, component);
  }
}
