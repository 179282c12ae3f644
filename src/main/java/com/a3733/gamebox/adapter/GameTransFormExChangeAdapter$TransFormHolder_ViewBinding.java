/*
 * Ties the six views of an exchange card row to the TransFormHolder's fields and lets them go on
 * unbind. Each lookup in the constructor is required and typed, so a missing view, or one of
 * another class, makes it throw. Unbind clears the target first and throws if it was already
 * cleared, so it runs once per binding.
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

public class GameTransFormExChangeAdapter$TransFormHolder_ViewBinding implements Unbinder {
  public GameTransFormExChangeAdapter.TransFormHolder target;

  @UiThread
  public GameTransFormExChangeAdapter$TransFormHolder_ViewBinding(
      GameTransFormExChangeAdapter.TransFormHolder target, View source) {
    this.target = target;

    target.tvTransFormPoint = Utils.findRequiredViewAsType(source, R.id.tvTransFormPoint, "field 'tvTransFormPoint'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
    target.tvExChange = Utils.findRequiredViewAsType(source, R.id.tvExChange, "field 'tvExChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTransFormExChangeAdapter.TransFormHolder target = this.target;
    // Only a repeated unbind reaches this point with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransFormPoint = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvReachMoney = null;
    target.tvExChange = null;
  }
}
