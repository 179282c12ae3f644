/*
 * Binds the single LinearLayout of a GameModAdapter.RecentlyPlayHolder from its root view by id,
 * and clears it again on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameModAdapter$RecentlyPlayHolder_ViewBinding implements Unbinder {
  private GameModAdapter.RecentlyPlayHolder target;

  @UiThread
  public GameModAdapter$RecentlyPlayHolder_ViewBinding(GameModAdapter.RecentlyPlayHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameModAdapter.RecentlyPlayHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
