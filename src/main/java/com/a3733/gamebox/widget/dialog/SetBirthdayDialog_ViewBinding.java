/*
 * Binds the three date wheels and the cancel and commit buttons of SetBirthdayDialog, then nulls
 * them again on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;

public class SetBirthdayDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SetBirthdayDialog target;

  @UiThread
  public SetBirthdayDialog_ViewBinding(SetBirthdayDialog target) {
    // Searches the dialog window's decor view, so the ids are resolved inside the dialog's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetBirthdayDialog_ViewBinding(SetBirthdayDialog target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has a different type, so the
    // dialog never sees a null wheel or button.
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wvYear, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wvMonth, "field 'wvMonth'", WheelView.class);
    target.wvDay = Utils.findRequiredViewAsType(source, R.id.wvDay, "field 'wvDay'", WheelView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    SetBirthdayDialog target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the base class clears its own bindings, so the dialog keeps no
    // references to views.
    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;
    target.btnCancel = null;
    target.btnCommit = null;

    super.unbind();
  }
}
