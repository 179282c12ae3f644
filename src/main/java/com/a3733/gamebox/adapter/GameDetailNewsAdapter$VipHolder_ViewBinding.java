/*
 * Connects the price block and divider of the member-price row to the holder's fields. The price
 * block is checked against its VipPriceLayout type and the divider is taken as a plain View.
 * unbind nulls both and throws if the bindings were already cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.VipPriceLayout;

public class GameDetailNewsAdapter$VipHolder_ViewBinding implements Unbinder {
  public GameDetailNewsAdapter.VipHolder holder;

  @UiThread
  public GameDetailNewsAdapter$VipHolder_ViewBinding(GameDetailNewsAdapter.VipHolder holder,
      View source) {
    this.holder = holder;

    holder.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vipPriceLayout, "field 'vipPriceLayout'", VipPriceLayout.class);
    holder.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailNewsAdapter.VipHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.vipPriceLayout = null;
    holder.line = null;
  }
}
