/*
 * Binds and unbinds the views of a GameServerListAdapter.ViewHolder. The constructor looks up
 * three required views in the item layout by id and stores them in the holder's fields. unbind
 * clears those fields again.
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

public class GameServerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameServerListAdapter.ViewHolder target;

  @UiThread
  public GameServerListAdapter$ViewHolder_ViewBinding(GameServerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type, so a layout mismatch shows up when the holder is built.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tvServer, "field 'tvServer'", TextView.class);
    target.btnRemindMe = Utils.findRequiredViewAsType(source, R.id.btnRemindMe, "field 'btnRemindMe'", RemindMeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameServerListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvServer = null;
    target.btnRemindMe = null;
  }
}
