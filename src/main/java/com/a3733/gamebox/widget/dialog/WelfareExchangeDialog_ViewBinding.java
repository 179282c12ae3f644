/*
 * Binds the image, text and confirm views of WelfareExchangeDialog to the dialog's fields by
 * resource id, and clears them again on unbind. Construction looks up each view under a root view
 * and fails if an id is missing or the view has the wrong type. unbind may run only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class WelfareExchangeDialog_ViewBinding implements Unbinder {
  public WelfareExchangeDialog target;

  @UiThread
  public WelfareExchangeDialog_ViewBinding(WelfareExchangeDialog target) {
    // With no root given, every id is searched under the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareExchangeDialog_ViewBinding(WelfareExchangeDialog target, View source) {
    this.target = target;

    target.ivReceiveExchange = Utils.findRequiredViewAsType(source, R.id.ivReceiveExchange, "field 'ivReceiveExchange'", ImageView.class);
    target.tvReceiveExchange = Utils.findRequiredViewAsType(source, R.id.tvReceiveExchange, "field 'tvReceiveExchange'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareExchangeDialog target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws here instead
    // of touching the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReceiveExchange = null;
    target.tvReceiveExchange = null;
    target.tvSure = null;
  }
}
