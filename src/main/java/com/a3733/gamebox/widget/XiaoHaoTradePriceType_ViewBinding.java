/*
 * Assigns XiaoHaoTradePriceType's background and list fields by id, with required lookups that
 * throw on a missing id or wrong type, and unbind nulls both fields.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class XiaoHaoTradePriceType_ViewBinding implements Unbinder {
  public XiaoHaoTradePriceType target;

  @UiThread
  public XiaoHaoTradePriceType_ViewBinding(XiaoHaoTradePriceType target) {
    // The target view doubles as the view tree that is searched.
    this(target, target);
  }

  @UiThread
  public XiaoHaoTradePriceType_ViewBinding(XiaoHaoTradePriceType target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.rvXiaoHaoGameType = Utils.findRequiredViewAsType(source, R.id.rvXiaoHaoGameType, "field 'rvXiaoHaoGameType'", HMRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoTradePriceType target = this.target;
    // target is cleared on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.rvXiaoHaoGameType = null;
  }
}
