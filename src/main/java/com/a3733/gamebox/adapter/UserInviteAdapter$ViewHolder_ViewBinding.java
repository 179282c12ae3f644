/*
 * Ties the eight text fields of UserInviteAdapter.ViewHolder to views in an inflated invite row,
 * and nulls them on unbind. The constructor finds each id in the source view as a TextView and
 * stores it on the target. After unbind the binding holds no target, and a second unbind throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserInviteAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserInviteAdapter.ViewHolder target;

  @UiThread
  public UserInviteAdapter$ViewHolder_ViewBinding(UserInviteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to be in the layout as a TextView; a missing or wrong view stops
    // the binding here.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvPtbCnt = Utils.findRequiredViewAsType(source, R.id.tvPtbCnt, "field 'tvPtbCnt'", TextView.class);
    target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tvPayway, "field 'tvPayway'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInviteAdapter.ViewHolder target = this.target;
    // This check makes unbind a one-time call, as target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.tvOrderId = null;
    target.tvCreateTime = null;
    target.tvMoney = null;
    target.tvPtbCnt = null;
    target.tvPayway = null;
    target.tvPayType = null;
    target.tvStatus = null;
    target.tvRemark = null;
  }
}
