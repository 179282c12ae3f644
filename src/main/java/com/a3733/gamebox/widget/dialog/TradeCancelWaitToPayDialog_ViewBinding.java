/*
 * Connects a TradeCancelWaitToPayDialog to its layout by assigning tvCancelPay and tvSurePay,
 * throwing IllegalStateException if either required id is missing. No listeners are attached here,
 * because the dialog subscribes to both buttons after bind. unbind clears both fields once, and a
 * second call throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeCancelWaitToPayDialog_ViewBinding implements Unbinder {
  public TradeCancelWaitToPayDialog target;

  @UiThread
  public TradeCancelWaitToPayDialog_ViewBinding(TradeCancelWaitToPayDialog target) {
    // With no root given, lookups start at the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeCancelWaitToPayDialog_ViewBinding(TradeCancelWaitToPayDialog target, View source) {
    this.target = target;

    target.tvCancelPay = Utils.findRequiredViewAsType(source, R.id.tvCancelPay, "field 'tvCancelPay'", TextView.class);
    target.tvSurePay = Utils.findRequiredViewAsType(source, R.id.tvSurePay, "field 'tvSurePay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeCancelWaitToPayDialog target = this.target;
    // A null target means unbind already ran, so the repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancelPay = null;
    target.tvSurePay = null;
  }
}
