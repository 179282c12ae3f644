/*
 * Binds each view field of BtnFanliDetailActivity to its layout view and clears those fields again
 * on unbind. Construction looks up every view by id under a root view and stores it on the
 * activity. unbind drops the reference to the activity and then nulls the same fields. It can run
 * only once per binding.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BtnFanliDetailActivity_ViewBinding implements Unbinder {
  public BtnFanliDetailActivity target;

  @UiThread
  public BtnFanliDetailActivity_ViewBinding(BtnFanliDetailActivity target) {
    // With no root given, the whole window's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BtnFanliDetailActivity_ViewBinding(BtnFanliDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws at once instead of
    // leaving the field null.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tvServer, "field 'tvServer'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    // layoutError is declared as a plain View, so it is found without a type cast.
    target.layoutError = Utils.findRequiredView(source, R.id.layoutError, "field 'layoutError'");
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tvErrorMsg, "field 'tvErrorMsg'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tvRoleName, "field 'tvRoleName'", TextView.class);
    target.tvRoleId = Utils.findRequiredViewAsType(source, R.id.tvRoleId, "field 'tvRoleId'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tvQQ, "field 'tvQQ'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tvSubmitTime, "field 'tvSubmitTime'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtnFanliDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding, and any later
    // use of them fails with a NullPointerException.
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvServer = null;
    target.tvState = null;
    target.layoutError = null;
    target.tvErrorMsg = null;
    target.btnSubmit = null;
    target.tvAccount = null;
    target.tvRoleName = null;
    target.tvRoleId = null;
    target.tvAmount = null;
    target.tvTime = null;
    target.tvItem = null;
    target.tvQQ = null;
    target.tvExtra = null;
    target.tvSubmitTime = null;
    target.tvTip = null;
  }
}
