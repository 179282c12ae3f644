/*
 * Binds the single layoutContainer field of GameNewGameAdapter.RecommendHolder to the
 * NewGameRecommendLayout found by id under the root view, and clears it on unbind. Construction
 * fails if the id is missing or names another view type. unbind may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NewGameRecommendLayout;

public class GameNewGameAdapter$RecommendHolder_ViewBinding implements Unbinder {
  public GameNewGameAdapter.RecommendHolder recommendHolder;

  @UiThread
  public GameNewGameAdapter$RecommendHolder_ViewBinding(GameNewGameAdapter.RecommendHolder recommendHolder,
      View source) {
    this.recommendHolder = recommendHolder;
    recommendHolder.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", NewGameRecommendLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameAdapter.RecommendHolder recommendHolder = this.recommendHolder;
    // A null here means unbind already ran, so a repeat call throws.
    if (recommendHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.recommendHolder = null;

    recommendHolder.layoutContainer = null;
  }
}
