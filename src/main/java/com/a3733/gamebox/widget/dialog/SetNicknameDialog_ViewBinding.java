/*
 * Binds SetNicknameDialog's nickname field and its two buttons, then releases them on unbind, on
 * top of what BaseDialog_ViewBinding binds.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetNicknameDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SetNicknameDialog target;

  @UiThread
  public SetNicknameDialog_ViewBinding(SetNicknameDialog target) {
    // Uses the dialog window's decor view as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNicknameDialog_ViewBinding(SetNicknameDialog target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if a required id is missing or has the wrong type, rather than leaving
    // the field null.
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edtNickname, "field 'edtNickname'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    SetNicknameDialog target = this.target;
    // Guards against a second unbind by throwing once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's references are dropped before the base unbind runs.
    target.edtNickname = null;
    target.btnCancel = null;
    target.btnCommit = null;

    super.unbind();
  }
}
