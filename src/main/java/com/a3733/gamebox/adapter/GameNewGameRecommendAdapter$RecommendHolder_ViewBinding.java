/*
 * Binds the single NewGameRecommendLayout of a GameNewGameRecommendAdapter.RecommendHolder by id
 * and clears it again on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NewGameRecommendLayout;

public class GameNewGameRecommendAdapter$RecommendHolder_ViewBinding implements Unbinder {
  public GameNewGameRecommendAdapter.RecommendHolder target;

  @UiThread
  public GameNewGameRecommendAdapter$RecommendHolder_ViewBinding(
      GameNewGameRecommendAdapter.RecommendHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not a NewGameRecommendLayout.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", NewGameRecommendLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameRecommendAdapter.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.layoutContainer = null;
  }
}
