/*
 * ButterKnife binder that fills GoldTurnTableTipsDialog's checkbox and confirm-button fields from
 * the view tree and nulls them in unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GoldTurnTableTipsDialog_ViewBinding implements Unbinder {
  public GoldTurnTableTipsDialog target;

  @UiThread
  public GoldTurnTableTipsDialog_ViewBinding(GoldTurnTableTipsDialog target) {
    // The one-argument form searches the dialog's decor view, so the layout must be attached
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldTurnTableTipsDialog_ViewBinding(GoldTurnTableTipsDialog target, View source) {
    this.target = target;

    // Throws if cbNoTips is missing or is not a CheckBox.
    target.cbNoTips = Utils.findRequiredViewAsType(source, R.id.cbNoTips, "field 'cbNoTips'", CheckBox.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldTurnTableTipsDialog target = this.target;
    // A repeated unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbNoTips = null;
    target.tvSure = null;
  }
}
