/*
 * Fills the seven TextView fields of a MyPayRecordAdapter.Holder from its item view by id, and
 * nulls them again in unbind. unbind works once per binding, because it clears target, and a
 * second call throws IllegalStateException.
 */
package com.a3733.gamebox.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyPayRecordAdapter$Holder_ViewBinding implements Unbinder {
  public MyPayRecordAdapter.Holder target;

  @UiThread
  public MyPayRecordAdapter$Holder_ViewBinding(MyPayRecordAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the view or the view is not a
    // TextView. The field name given here goes into that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tvPayState, "field 'tvPayState'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPayRecordAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above instead
    // of running again.
    this.target = null;

    target.tvTime = null;
    target.tvCancel = null;
    target.tvMoney = null;
    target.tvPayType = null;
    target.tvOrderNum = null;
    target.tvPayState = null;
    target.tvGameName = null;
  }
}
