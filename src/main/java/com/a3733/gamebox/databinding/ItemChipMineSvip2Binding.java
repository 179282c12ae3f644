/*
 * Holds final references to the eleven id'd views of the item_chip_mine_svip2 layout, so callers
 * reach them as typed fields instead of looking them up by id. The constructor only stores the
 * views it is handed, and ItemChipMineSvip2BindingImpl decides which mapped slot feeds each one.
 * The static bind and inflate overloads all end in ViewDataBinding's bind or inflateInternal for
 * this layout, filling in DataBindingUtil's default component when none is passed.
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

import cn.melsavio.libraries.util.MarqueTextView;

import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

import me.grantland.widget.AutofitTextView;

public abstract class ItemChipMineSvip2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnText;

  @NonNull
  public final MyHmyCardView buyButton;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final MyHmyCardView mhCardView;

  @NonNull
  public final RecyclerView rvVipInfo;

  @NonNull
  public final ImageView svipBg;

  @NonNull
  public final ConstraintLayout svipLayout;

  @NonNull
  public final MarqueTextView svipZheKouTv;

  @NonNull
  public final AutofitTextView time;

  @NonNull
  public final MyHmyCardView vipInfo;

  /**
   * Views arrive in field name order, not in their slot order. The subclass casts each from a
   * fixed index, for example btnText from slot 8, so reordering these parameters means changing
   * those casts too.
   */
  public ItemChipMineSvip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnText, MyHmyCardView buyButton, ImageView ivTitle, LinearLayout llRight,
      MyHmyCardView mhCardView, RecyclerView rvVipInfo, ImageView svipBg,
      ConstraintLayout svipLayout, MarqueTextView svipZheKouTv, AutofitTextView time,
      MyHmyCardView vipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnText = btnText;
    this.buyButton = buyButton;
    this.ivTitle = ivTitle;
    this.llRight = llRight;
    this.mhCardView = mhCardView;
    this.rvVipInfo = rvVipInfo;
    this.svipBg = svipBg;
    this.svipLayout = svipLayout;
    this.svipZheKouTv = svipZheKouTv;
    this.time = time;
    this.vipInfo = vipInfo;
  }

  public static ItemChipMineSvip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChipMineSvip2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_chip_mine_svip2, since the binding is
    // looked up by that layout id.
    return (ItemChipMineSvip2Binding)bind(component, view, R.layout.item_chip_mine_svip2);
  }

  @NonNull
  public static ItemChipMineSvip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChipMineSvip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // later, as a RecyclerView adapter needs; true adds the view to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChipMineSvip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChipMineSvip2Binding)inflateInternal(inflater, R.layout.item_chip_mine_svip2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChipMineSvip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemChipMineSvip2Binding)inflateInternal(inflater, R.layout.item_chip_mine_svip2, null, false, component);
  }
}
