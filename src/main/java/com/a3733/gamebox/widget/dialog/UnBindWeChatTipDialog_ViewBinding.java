/*
 * Binds the unbind dialog's two buttons and its text view to views found by id, on top of the
 * bindings made by BaseDialog_ViewBinding, and clears those fields again on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UnBindWeChatTipDialog_ViewBinding extends BaseDialog_ViewBinding {
  public UnBindWeChatTipDialog target;

  @UiThread
  public UnBindWeChatTipDialog_ViewBinding(UnBindWeChatTipDialog target) {
    // The one-argument form searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnBindWeChatTipDialog_ViewBinding(UnBindWeChatTipDialog target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'tvUserNickName'", TextView.class);
  }

  @Override
  public void unbind() {
    UnBindWeChatTipDialog target = this.target;
    // Unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnCommit = null;
    target.tvUserNickName = null;

    // The subclass fields are nulled before the base binding clears its own.
    super.unbind();
  }
}
