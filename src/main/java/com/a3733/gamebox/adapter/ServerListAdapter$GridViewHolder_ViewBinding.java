/*
 * Butter Knife binding for the grid server row. The constructor finds each required view by id in
 * the row's root view and stores it in the matching field of ServerListAdapter.GridViewHolder.
 * unbind() sets those fields to null and drops the holder reference. unbind() may run only once: a
 * second call finds target already null and throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ServerListAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private ServerListAdapter.GridViewHolder target;

  @UiThread
  public ServerListAdapter$GridViewHolder_ViewBinding(ServerListAdapter.GridViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field if the id is missing
    // from the layout or the view is not of the given type, so the item_server_gride layout must
    // contain all seven ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tvServerName, "field 'tvServerName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerListAdapter.GridViewHolder target = this.target;
    // Clearing target before the fields are nulled is what makes a repeated unbind() reach this
    // throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvSubTitle = null;
    target.layoutTag = null;
    target.tvServerName = null;
    target.tvDiscount = null;
  }
}
