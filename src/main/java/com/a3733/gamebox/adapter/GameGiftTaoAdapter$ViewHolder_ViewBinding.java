/*
 * Connects the five text views of a gift code row to the holder's fields by their view ids, and
 * clears those fields again when unbind is called.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameGiftTaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameGiftTaoAdapter.ViewHolder target;

  @UiThread
  public GameGiftTaoAdapter$ViewHolder_ViewBinding(GameGiftTaoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id or it is not a TextView, so a
    // layout change fails at bind time.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.tvCarddate = Utils.findRequiredViewAsType(source, R.id.tvCarddate, "field 'tvCarddate'", TextView.class);
    target.tvCardname = Utils.findRequiredViewAsType(source, R.id.tvCardname, "field 'tvCardname'", TextView.class);
    target.tvCardpass = Utils.findRequiredViewAsType(source, R.id.tvCardpass, "field 'tvCardpass'", TextView.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGiftTaoAdapter.ViewHolder target = this.target;
    // Clearing the target first makes a second unbind call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvCarddate = null;
    target.tvCardname = null;
    target.tvCardpass = null;
    target.btnGetCode = null;
  }
}
