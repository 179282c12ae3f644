/*
 * Binds the two text views of an invited-user row into InvitedUsersAdapter.ViewHolder by resource
 * id, and nulls them in unbind. A second unbind throws IllegalStateException, because the holder
 * reference is cleared first.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class InvitedUsersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvitedUsersAdapter.ViewHolder holder;

  @UiThread
  public InvitedUsersAdapter$ViewHolder_ViewBinding(InvitedUsersAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Fails with an exception naming the field if item_users_invited lacks the id or the view is
    // not a TextView.
    holder.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    holder.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedUsersAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvOrderId = null;
    holder.tvCreateTime = null;
  }
}
