/*
 * Binds tvClose and tvLoginConsult of TradeLoginTipDialog by id and clears them on unbind. The
 * one-argument constructor searches the decor view of the dialog's window, and a missing or
 * mistyped view throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeLoginTipDialog_ViewBinding implements Unbinder {
  public TradeLoginTipDialog target;

  @UiThread
  public TradeLoginTipDialog_ViewBinding(TradeLoginTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeLoginTipDialog_ViewBinding(TradeLoginTipDialog target, View source) {
    this.target = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.tvLoginConsult = Utils.findRequiredViewAsType(source, R.id.tvLoginConsult, "field 'tvLoginConsult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeLoginTipDialog target = this.target;
    // Unbinding twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvLoginConsult = null;
  }
}
