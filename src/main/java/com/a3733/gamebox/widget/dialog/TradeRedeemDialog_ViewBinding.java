/*
 * Binds the four TextView fields of TradeRedeemDialog by id under a root view and clears them on
 * unbind, using ButterKnife's generated-binder layout.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeRedeemDialog_ViewBinding implements Unbinder {
  public TradeRedeemDialog target;

  @UiThread
  public TradeRedeemDialog_ViewBinding(TradeRedeemDialog target) {
    // Defaults the root to the decor view, matching the bind(this) call in the dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeRedeemDialog_ViewBinding(TradeRedeemDialog target, View source) {
    this.target = target;

    // Throws if an id is missing or the view is not a TextView.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.tvRedeemPrice = Utils.findRequiredViewAsType(source, R.id.tvRedeemPrice, "field 'tvRedeemPrice'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRedeemDialog target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.tvRedeemPrice = null;
    target.tvText1 = null;
  }
}
