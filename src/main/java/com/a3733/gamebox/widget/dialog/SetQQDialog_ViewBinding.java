/*
 * Binds SetQQDialog's number field and its cancel and commit buttons, and clears them on unbind
 * after the base class's shared bindings.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetQQDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SetQQDialog target;

  @UiThread
  public SetQQDialog_ViewBinding(SetQQDialog target) {
    // Looks the ids up in the dialog window's decor view, where its layout was inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetQQDialog_ViewBinding(SetQQDialog target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or not an EditText, so the field
    // is never silently null.
    target.edtQQNum = Utils.findRequiredViewAsType(source, R.id.edtQQNum, "field 'edtQQNum'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    SetQQDialog target = this.target;
    // Throws when unbind is called again, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before super.unbind so the dialog keeps no view references.
    target.edtQQNum = null;
    target.btnCancel = null;
    target.btnCommit = null;

    super.unbind();
  }
}
