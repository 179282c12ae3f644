/*
 * ButterKnife binding that looks up PickUpTipDialog's three text views by id when the dialog binds
 * its inflated view, and sets them back to null on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class PickUpTipDialog_ViewBinding implements Unbinder {
  public PickUpTipDialog target;

  @UiThread
  public PickUpTipDialog_ViewBinding(PickUpTipDialog target) {
    // The single-argument form searches the dialog's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpTipDialog_ViewBinding(PickUpTipDialog target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw at bind time.
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.tvNoTips = Utils.findRequiredViewAsType(source, R.id.tvNoTips, "field 'tvNoTips'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpTipDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvNoTips = null;
    target.tvContent = null;
  }
}
