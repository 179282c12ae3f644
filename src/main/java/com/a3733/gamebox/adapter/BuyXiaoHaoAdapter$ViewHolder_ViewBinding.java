/*
 * Finds the single BuyXiaoHaoItemView of a buy-list row and stores it on the holder, and clears it
 * on unbind. unbind works once only, because a second call finds no holder and throws
 * IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.xiaohao.BuyXiaoHaoItemView;

public class BuyXiaoHaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BuyXiaoHaoAdapter.ViewHolder holder;

  @UiThread
  public BuyXiaoHaoAdapter$ViewHolder_ViewBinding(BuyXiaoHaoAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    // This throws if the row layout has no xiaohaoView or if that view is not a
    // BuyXiaoHaoItemView.
    target.xiaohaoView = Utils.findRequiredViewAsType(source, R.id.xiaohaoView, "field 'xiaohaoView'", BuyXiaoHaoItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoAdapter.ViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.xiaohaoView = null;
  }
}
