/*
 * Binds the five text views of a UserGoldRecordAdapter.ViewHolder row by id and sets them back to
 * null on unbind. target holds the holder between the two calls, and its null value makes a
 * repeated unbind throw an IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserGoldRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserGoldRecordAdapter.ViewHolder target;

  @UiThread
  public UserGoldRecordAdapter$ViewHolder_ViewBinding(UserGoldRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the source row
    // lacks the id or holds a view of another class there.
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tvRuleName, "field 'tvRuleName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGoldRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateTime = null;
    target.tvRuleName = null;
    target.tvNum = null;
    target.tvResult = null;
    target.tvOrderId = null;
  }
}
