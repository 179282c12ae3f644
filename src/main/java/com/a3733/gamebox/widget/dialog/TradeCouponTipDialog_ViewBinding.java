/*
 * Looks up tvClose and tvNoTips by id, stores them in TradeCouponTipDialog's fields, and nulls
 * them on unbind. Without an explicit root, the decor view of the dialog's window is searched, and
 * a missing or mistyped view throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class TradeCouponTipDialog_ViewBinding implements Unbinder {
  public TradeCouponTipDialog target;

  @UiThread
  public TradeCouponTipDialog_ViewBinding(TradeCouponTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeCouponTipDialog_ViewBinding(TradeCouponTipDialog target, View source) {
    this.target = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", RadiusTextView.class);
    target.tvNoTips = Utils.findRequiredViewAsType(source, R.id.tvNoTips, "field 'tvNoTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeCouponTipDialog target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvNoTips = null;
  }
}
