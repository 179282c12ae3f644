/*
 * Looks up each view of the fragment's layout by id, stores it in the fragment's fields, and wires
 * five clickable containers to the fragment's single OnClick handler; unbind undoes all of this.
 * Each lookup is required, so a layout missing one of these ids fails in the constructor with a
 * message naming the field. The constructor runs once the fragment's view exists, and unbind must
 * run only once after it. The five clickable views are also held here, so their listeners can be
 * removed after the fragment's fields are nulled.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformView;
import com.a3733.gamebox.widget.XiaoHaoTradePriceType;

/**
 * ButterKnife binding of PickUpHomeFragment: assigns the 17 view fields and the click handler from the bound view and clears them on unbind.
 */
public class PickUpHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private PickUpHomeFragment target;

  /**
   * This and the next four fields hold the clickable views, so unbind can detach their listeners
   * without reading the fragment's fields, which it nulls first.
   */
  private View viewLlGamePlatform;

  private View viewLlGamePrice;

  private View viewLlPutOn;

  private View viewRlSearch;

  private View viewLlChooseGameGreen;

  @UiThread
  public PickUpHomeFragment_ViewBinding(PickUpHomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found as a plain View, then cast, so the
    // error text can name both the field and the OnClick method.
    View view;
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    // Kept as a plain View with no cast, so any view type under this id is accepted.
    target.llOperation = Utils.findRequiredView(source, R.id.llOperation, "field 'llOperation'");
    view = Utils.findRequiredView(source, R.id.llGamePlatform, "field 'llGamePlatform' and method 'OnClick'");
    target.llGamePlatform = Utils.castView(view, R.id.llGamePlatform, "field 'llGamePlatform'", LinearLayout.class);
    viewLlGamePlatform = view;
    // The debouncing listener drops a click that comes before the main thread has handled the
    // previous one. This is shared across all its instances, so a quick double tap on two filters
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views call the same OnClick, which has to tell them apart by the clicked view's
        // id.
        target.OnClick(p0);
      }
    });
    target.tvGamePlatform = Utils.findRequiredViewAsType(source, R.id.tvGamePlatform, "field 'tvGamePlatform'", TextView.class);
    target.ivGamePlatformArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGamePlatformArrowDown, "field 'ivGamePlatformArrowDown'", ImageView.class);
    target.flGamePlatform = Utils.findRequiredViewAsType(source, R.id.flGamePlatform, "field 'flGamePlatform'", XiaoHaoTradePlatformView.class);
    view = Utils.findRequiredView(source, R.id.llGamePrice, "field 'llGamePrice' and method 'OnClick'");
    target.llGamePrice = Utils.castView(view, R.id.llGamePrice, "field 'llGamePrice'", LinearLayout.class);
    viewLlGamePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvGamePrice = Utils.findRequiredViewAsType(source, R.id.tvGamePrice, "field 'tvGamePrice'", TextView.class);
    target.ivGamePriceArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGamePriceArrowDown, "field 'ivGamePriceArrowDown'", ImageView.class);
    target.flPriceType = Utils.findRequiredViewAsType(source, R.id.flPriceType, "field 'flPriceType'", XiaoHaoTradePriceType.class);
    view = Utils.findRequiredView(source, R.id.llPutOn, "field 'llPutOn' and method 'OnClick'");
    target.llPutOn = Utils.castView(view, R.id.llPutOn, "field 'llPutOn'", LinearLayout.class);
    viewLlPutOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPutOn = Utils.findRequiredViewAsType(source, R.id.tvPutOn, "field 'tvPutOn'", TextView.class);
    target.ivPutOnArrowDown = Utils.findRequiredViewAsType(source, R.id.ivPutOnArrowDown, "field 'ivPutOnArrowDown'", ImageView.class);
    target.flPutOnType = Utils.findRequiredViewAsType(source, R.id.flPutOnType, "field 'flPutOnType'", XiaoHaoTradeChooseType.class);
    // The search bar is bound as a RelativeLayout, unlike the LinearLayout filters, and has no
    // text or arrow fields of its own.
    view = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch' and method 'OnClick'");
    target.rlSearch = Utils.castView(view, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
    target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
    viewLlChooseGameGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpHomeFragment target = this.target;
    // A second unbind throws instead of passing quietly, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure below still leaves the binding marked as released.
    this.target = null;

    target.emptyLayout = null;
    target.llOperation = null;
    target.llGamePlatform = null;
    target.tvGamePlatform = null;
    target.ivGamePlatformArrowDown = null;
    target.flGamePlatform = null;
    target.llGamePrice = null;
    target.tvGamePrice = null;
    target.ivGamePriceArrowDown = null;
    target.flPriceType = null;
    target.llPutOn = null;
    target.tvPutOn = null;
    target.ivPutOnArrowDown = null;
    target.flPutOnType = null;
    target.rlSearch = null;
    target.llChooseGameGreen = null;
    target.tvChooseGameGreen = null;
    // Listeners are removed through the held views, because the fragment's fields are already null
    // at this point.
    viewLlGamePlatform.setOnClickListener(null);
    viewLlGamePlatform = null;
    viewLlGamePrice.setOnClickListener(null);
    viewLlGamePrice = null;
    viewLlPutOn.setOnClickListener(null);
    viewLlPutOn = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewLlChooseGameGreen.setOnClickListener(null);
    viewLlChooseGameGreen = null;
  }
}
