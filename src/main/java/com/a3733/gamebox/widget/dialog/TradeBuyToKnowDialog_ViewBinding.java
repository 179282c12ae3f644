/*
 * Connects a TradeBuyToKnowDialog to its inflated layout by assigning its checkbox and four text
 * views. A missing required id throws IllegalStateException. No click listeners are attached here,
 * because the dialog attaches its own checkbox and button handlers after bind. unbind clears the
 * five fields once, and a second call throws.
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

public class TradeBuyToKnowDialog_ViewBinding implements Unbinder {
  public TradeBuyToKnowDialog target;

  @UiThread
  public TradeBuyToKnowDialog_ViewBinding(TradeBuyToKnowDialog target) {
    // Views are searched from the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeBuyToKnowDialog_ViewBinding(TradeBuyToKnowDialog target, View source) {
    this.target = target;

    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.tvBuyTips = Utils.findRequiredViewAsType(source, R.id.tvBuyTips, "field 'tvBuyTips'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tvContent2, "field 'tvContent2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeBuyToKnowDialog target = this.target;
    // A null target means the bindings were already cleared, so the repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvSure = null;
    target.tvBuyTips = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
  }
}
