/*
 * Attaches the tvContent view of an item_pick_up_price row to XiaoHaoGameTypeHolder and clears it
 * again in unbind, so the holder's field is set only between construction and unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoTradePriceTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding implements Unbinder {
  public XiaoHaoTradePriceTypeAdapter.XiaoHaoGameTypeHolder target;

  @UiThread
  public XiaoHaoTradePriceTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding(
      XiaoHaoTradePriceTypeAdapter.XiaoHaoGameTypeHolder target, View source) {
    this.target = target;

    // Looks up R.id.tvContent under source as a TextView; the quoted field name labels the error
    // raised when the id is absent.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoTradePriceTypeAdapter.XiaoHaoGameTypeHolder target = this.target;
    // A second unbind call throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
