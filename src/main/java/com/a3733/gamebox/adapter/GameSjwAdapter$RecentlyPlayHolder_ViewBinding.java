/*
 * Binds the container LinearLayout of a GameSjwAdapter.RecentlyPlayHolder from the item view by id
 * and clears it in unbind. unbind can succeed only once per binding, because the first call nulls
 * target.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameSjwAdapter$RecentlyPlayHolder_ViewBinding implements Unbinder {
  public GameSjwAdapter.RecentlyPlayHolder target;

  @UiThread
  public GameSjwAdapter$RecentlyPlayHolder_ViewBinding(GameSjwAdapter.RecentlyPlayHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view isn't a LinearLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameSjwAdapter.RecentlyPlayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
