/*
 * Binds the five views of a new-game header row to the holder's fields by resource id, and clears
 * them again on unbind. Each lookup in the constructor is required, so a layout missing any of
 * these ids makes construction throw. Unbind runs once per binding: a second call finds the target
 * already cleared and throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;

public class GameSubscribeAdapter$NewGameHolder_ViewBinding implements Unbinder {
  public GameSubscribeAdapter.NewGameHolder target;

  @UiThread
  public GameSubscribeAdapter$NewGameHolder_ViewBinding(GameSubscribeAdapter.NewGameHolder target,
      View source) {
    this.target = target;

    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameSubscribeAdapter.NewGameHolder target = this.target;
    // A null target means unbind already ran, so a repeated unbind fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLine = null;
    target.tvTitle = null;
    target.btnMore = null;
    target.subscribeLayout = null;
    target.bottomLine = null;
  }
}
