/*
 * Attaches the game name and recharge TextViews of an item_xiao_hao_choose_account row to
 * XiaohaoListAdapter.ViewHolder, and clears both fields again in unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaohaoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public XiaohaoListAdapter.ViewHolder target;

  @UiThread
  public XiaohaoListAdapter$ViewHolder_ViewBinding(XiaohaoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is missing under source; the quoted field name labels that
    // error.
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'",
        TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaohaoListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameName = null;
    target.tvRecharge = null;
  }
}
