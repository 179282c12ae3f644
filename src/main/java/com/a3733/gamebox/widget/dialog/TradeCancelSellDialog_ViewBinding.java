/*
 * Connects a TradeCancelSellDialog to its layout by assigning tvCancel and tvSure, throwing
 * IllegalStateException if either id is missing. Clicks are not wired here; the dialog subscribes
 * to them itself. unbind clears both fields once, and a repeat call throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeCancelSellDialog_ViewBinding implements Unbinder {
  public TradeCancelSellDialog target;

  @UiThread
  public TradeCancelSellDialog_ViewBinding(TradeCancelSellDialog target) {
    // Views are searched from the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeCancelSellDialog_ViewBinding(TradeCancelSellDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeCancelSellDialog target = this.target;
    // Rejects a second unbind, after the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
  }
}
