/*
 * Looks up the four views of the subscribe row by id, stores them in the holder, and nulls them on
 * unbind. Unbind clears target first, so a repeated call throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeSjwLayout;

public class GameNewGameSjwAdapter$SubscribeViewHolder_ViewBinding implements Unbinder {
  public GameNewGameSjwAdapter.SubscribeViewHolder target;

  @UiThread
  public GameNewGameSjwAdapter$SubscribeViewHolder_ViewBinding(
      GameNewGameSjwAdapter.SubscribeViewHolder target, View source) {
    this.target = target;

    // btnMore, topLine and bottomLine are fetched as plain Views; only subscribeLayout is checked
    // against its class, so a wrong view type there fails here rather than at first use.
    target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeSjwLayout.class);
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameSjwAdapter.SubscribeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.subscribeLayout = null;
    target.topLine = null;
    target.bottomLine = null;
  }
}
