/*
 * Binds the cancel and confirm text views of WxLoginUnBindPhoneDialog to the dialog's fields by id
 * under a root view, and nulls them on unbind. A missing id or a non-TextView fails construction.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class WxLoginUnBindPhoneDialog_ViewBinding implements Unbinder {
  public WxLoginUnBindPhoneDialog target;

  @UiThread
  public WxLoginUnBindPhoneDialog_ViewBinding(WxLoginUnBindPhoneDialog target) {
    // With no root given, the dialog window's decor view is searched, which needs the content view
    // to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxLoginUnBindPhoneDialog_ViewBinding(WxLoginUnBindPhoneDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxLoginUnBindPhoneDialog target = this.target;
    // Because target is cleared first, unbinding twice throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
  }
}
