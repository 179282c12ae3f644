/*
 * Binds the eight views of XiaoHaoManageDialog to the dialog's fields by id under a root view. The
 * two panels are bound as plain View, and the others are cast to TextView, EditText or Button.
 * Construction fails if an id is missing or a view has the wrong type. unbind nulls the same
 * fields and may run only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoManageDialog_ViewBinding implements Unbinder {
  public XiaoHaoManageDialog target;

  @UiThread
  public XiaoHaoManageDialog_ViewBinding(XiaoHaoManageDialog target) {
    // With no root given, every id is searched under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoHaoManageDialog_ViewBinding(XiaoHaoManageDialog target, View source) {
    this.target = target;

    target.tvChangeName = Utils.findRequiredViewAsType(source, R.id.tvChangeName, "field 'tvChangeName'", TextView.class);
    target.tvRecovery = Utils.findRequiredViewAsType(source, R.id.tvRecovery, "field 'tvRecovery'", TextView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
    // The panels use findRequiredView with no type check, because the dialog uses them as plain
    // View and only toggles their visibility.
    target.llManage = Utils.findRequiredView(source, R.id.llManage, "field 'llManage'");
    target.llNickname = Utils.findRequiredView(source, R.id.llNickname, "field 'llNickname'");
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edtNickname, "field 'edtNickname'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoManageDialog target = this.target;
    // Clearing target first makes a second unbind call throw here rather than null the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the dialog's view fields are null, so dialog code that touches them would
    // throw NullPointerException.
    target.tvChangeName = null;
    target.tvRecovery = null;
    target.tvTransaction = null;
    target.llManage = null;
    target.llNickname = null;
    target.edtNickname = null;
    target.btnCancel = null;
    target.btnCommit = null;
  }
}
