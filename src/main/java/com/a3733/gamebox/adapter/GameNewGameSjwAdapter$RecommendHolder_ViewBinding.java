/*
 * Binds the recommend holder's single container field to its NewGameRecommendLayout view in the
 * row layout and nulls it again on unbind. Unbind may run only once, because it clears target
 * first and throws when it finds it already cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NewGameRecommendLayout;

public class GameNewGameSjwAdapter$RecommendHolder_ViewBinding implements Unbinder {
  public GameNewGameSjwAdapter.RecommendHolder target;

  @UiThread
  public GameNewGameSjwAdapter$RecommendHolder_ViewBinding(
      GameNewGameSjwAdapter.RecommendHolder target, View source) {
    this.target = target;

    // Fails at construction if the row has no layoutContainer view of that class.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", NewGameRecommendLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameSjwAdapter.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
  }
}
