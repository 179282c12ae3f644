/*
 * Binds a GoldShopAdapter.FooterHolder: the constructor finds the gold-loot and turntable entry
 * views by id in the source view as plain Views, and unbind() nulls them along with the target.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GoldShopAdapter$FooterHolder_ViewBinding implements Unbinder {
  public GoldShopAdapter.FooterHolder target;

  @UiThread
  public GoldShopAdapter$FooterHolder_ViewBinding(GoldShopAdapter.FooterHolder target, View source) {
    this.target = target;

    target.rlGoldLoot = Utils.findRequiredView(source, R.id.rlGoldLoot, "field 'rlGoldLoot'");
    target.rlGoldTurntable = Utils.findRequiredView(source, R.id.rlGoldTurntable, "field 'rlGoldTurntable'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldShopAdapter.FooterHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoldLoot = null;
    target.rlGoldTurntable = null;
  }
}
