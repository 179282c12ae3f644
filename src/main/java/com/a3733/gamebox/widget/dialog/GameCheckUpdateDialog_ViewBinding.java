/*
 * Binds GameCheckUpdateDialog's two buttons, info text and checkbox from a source view, and nulls
 * them in unbind.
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

public class GameCheckUpdateDialog_ViewBinding implements Unbinder {
  public GameCheckUpdateDialog target;

  @UiThread
  public GameCheckUpdateDialog_ViewBinding(GameCheckUpdateDialog target) {
    // Uses the decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameCheckUpdateDialog_ViewBinding(GameCheckUpdateDialog target, View source) {
    this.target = target;

    // Throws if an id is missing; the quoted text names the field in that error.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.tvShowGameUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tvShowGameUpdateInfo, "field 'tvShowGameUpdateInfo'", TextView.class);
    target.cbNoTips = Utils.findRequiredViewAsType(source, R.id.cbNoTips, "field 'cbNoTips'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCheckUpdateDialog target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.tvShowGameUpdateInfo = null;
    target.cbNoTips = null;
  }
}
