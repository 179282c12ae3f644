/*
 * Looks up the four views that GameNewGameAdapter.SubscribeViewHolder uses under a root view,
 * stores them in the holder, and releases them on unbind. Only subscribeLayout is cast and
 * type-checked as GameSubscribeLayout. btnMore, topLine and bottomLine stay plain View references.
 * Each lookup fails at construction if its id is absent.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;

public class GameNewGameAdapter$SubscribeViewHolder_ViewBinding implements Unbinder {
  public GameNewGameAdapter.SubscribeViewHolder subscribeViewHolder;

  @UiThread
  public GameNewGameAdapter$SubscribeViewHolder_ViewBinding(
      GameNewGameAdapter.SubscribeViewHolder subscribeViewHolder, View source) {
    this.subscribeViewHolder = subscribeViewHolder;
    subscribeViewHolder.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    subscribeViewHolder.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
    subscribeViewHolder.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    subscribeViewHolder.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameAdapter.SubscribeViewHolder subscribeViewHolder = this.subscribeViewHolder;
    // This guards against a second unbind. The holder reference is the only state that shows
    // whether bindings are live.
    if (subscribeViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.subscribeViewHolder = null;

    // Nulling the fields lets the holder outlive the views without retaining them.
    subscribeViewHolder.btnMore = null;
    subscribeViewHolder.subscribeLayout = null;
    subscribeViewHolder.topLine = null;
    subscribeViewHolder.bottomLine = null;
  }
}
