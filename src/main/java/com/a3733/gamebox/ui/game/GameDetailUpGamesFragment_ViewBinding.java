/*
 * Finds the fragment's three required views by id in the root view and assigns them to its fields,
 * failing through Butter Knife if an id is missing or of the wrong type. unbind nulls the same
 * fields and clears the target, so each binding can be unbound only once.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameDetailUpGamesFragment_ViewBinding implements Unbinder {
  private GameDetailUpGamesFragment target;

  @UiThread
  public GameDetailUpGamesFragment_ViewBinding(GameDetailUpGamesFragment target, View source) {
    this.target = target;

    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.paddingView = Utils.findRequiredView(source, R.id.paddingView, "field 'paddingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailUpGamesFragment target = this.target;
    // The first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmptyView = null;
    target.tvEmpty = null;
    target.paddingView = null;
  }
}
