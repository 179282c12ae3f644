/*
 * Binds the three views of a GameNewGameRecommendAdapter.HeaderHolder from its inflated row and
 * later releases them. The constructor stores each view found by id in the holder, and unbind
 * nulls the same fields; unbind works once per instance.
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
import com.a3733.gamebox.widget.GameSubscribeLayout;

public class GameNewGameRecommendAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public GameNewGameRecommendAdapter.HeaderHolder target;

  @UiThread
  public GameNewGameRecommendAdapter$HeaderHolder_ViewBinding(
      GameNewGameRecommendAdapter.HeaderHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, so the
    // layout must contain all three.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
    target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layoutGame, "field 'layoutGame'", GameSubscribeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameRecommendAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnMore = null;
    target.layoutGame = null;
  }
}
