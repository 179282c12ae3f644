/*
 * ButterKnife binder that fills GoldTurnBlessDialog's ivClose, tvContent and ivGoldOneImage fields
 * from the view tree and clears them in unbind.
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

public class GoldTurnBlessDialog_ViewBinding implements Unbinder {
  public GoldTurnBlessDialog target;

  @UiThread
  public GoldTurnBlessDialog_ViewBinding(GoldTurnBlessDialog target) {
    // Uses the window's decor view as the search root, which only contains the views once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldTurnBlessDialog_ViewBinding(GoldTurnBlessDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivGoldOneImage = Utils.findRequiredViewAsType(source, R.id.ivGoldOneImage, "field 'ivGoldOneImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldTurnBlessDialog target = this.target;
    // Clearing target first makes any later unbind call throw, so bindings are released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvContent = null;
    target.ivGoldOneImage = null;
  }
}
