/*
 * Binds the VIP holder's price layout and divider by id from the item view and clears both on
 * unbind. The price view must be a VipPriceGiftLayout, and a second unbind throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.VipPriceGiftLayout;

public class GameDetailNewsGiftAdapter$VipHolder_ViewBinding implements Unbinder {
  public GameDetailNewsGiftAdapter.VipHolder target;

  @UiThread
  public GameDetailNewsGiftAdapter$VipHolder_ViewBinding(GameDetailNewsGiftAdapter.VipHolder target,
      View source) {
    this.target = target;

    target.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vipPriceLayout, "field 'vipPriceLayout'", VipPriceGiftLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailNewsGiftAdapter.VipHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the repeat-unbind check above work.
    this.target = null;

    target.vipPriceLayout = null;
    target.line = null;
  }
}
