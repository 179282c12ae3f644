/*
 * Connects a GameServerList2Adapter row holder to its time label, server label and remind button.
 * The constructor finds each view by id with a type check that throws on a missing or mismatched
 * view. unbind clears the three fields and throws if the bindings were already cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RemindMeButton;

public class GameServerList2Adapter$ViewHolder_ViewBinding implements Unbinder {
  public GameServerList2Adapter.ViewHolder target;

  @UiThread
  public GameServerList2Adapter$ViewHolder_ViewBinding(GameServerList2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tvServer, "field 'tvServer'", TextView.class);
    // The view must be a RemindMeButton; a plain button with that id fails the lookup.
    target.btnRemindMe = Utils.findRequiredViewAsType(source, R.id.btnRemindMe, "field 'btnRemindMe'", RemindMeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameServerList2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvServer = null;
    target.btnRemindMe = null;
  }
}
