/*
 * Binds the server row's remind button, time text and name text by id from the item view, and
 * clears them on unbind. The remind view must be a RemindMeButton, and a missing id fails at bind
 * time. A second unbind throws.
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

public class GameDetailServerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailServerAdapter.ViewHolder target;

  @UiThread
  public GameDetailServerAdapter$ViewHolder_ViewBinding(GameDetailServerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.btnRemindMe = Utils.findRequiredViewAsType(source, R.id.btnRemindMe, "field 'btnRemindMe'", RemindMeButton.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailServerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.btnRemindMe = null;
    target.tvTime = null;
    target.tvName = null;
  }
}
