/*
 * Connects a GameRecycleAccountAdapter row holder to the views in its layout and later detaches
 * them. The constructor finds each view by id and stores it in the holder's matching field, and
 * unbind clears those fields again. Binding runs on the UI thread, and unbind may be called only
 * once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameRecycleAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  public GameRecycleAccountAdapter.ViewHolder target;

  @UiThread
  public GameRecycleAccountAdapter$ViewHolder_ViewBinding(
      GameRecycleAccountAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.accountId = Utils.findRequiredViewAsType(source, R.id.accountId, "field 'accountId'", TextView.class);
    target.rechargeAmount = Utils.findRequiredViewAsType(source, R.id.rechargeAmount, "field 'rechargeAmount'", TextView.class);
    target.cheked = Utils.findRequiredViewAsType(source, R.id.cheked, "field 'cheked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecycleAccountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
    target.accountId = null;
    target.rechargeAmount = null;
    target.cheked = null;
  }
}
