/*
 * ButterKnife binder that fills GoldTurnTipDialog's ivTop, ivClose and tvContent fields from the
 * view tree and nulls them in unbind.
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

public class GoldTurnTipDialog_ViewBinding implements Unbinder {
  public GoldTurnTipDialog target;

  @UiThread
  public GoldTurnTipDialog_ViewBinding(GoldTurnTipDialog target) {
    // Searches the dialog window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldTurnTipDialog_ViewBinding(GoldTurnTipDialog target, View source) {
    this.target = target;

    target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'ivTop'", ImageView.class);
    // Here ivClose must be an ImageView, so a different view type under this id makes the lookup
    // throw.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldTurnTipDialog target = this.target;
    // Clearing target first means a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.ivClose = null;
    target.tvContent = null;
  }
}
