/*
 * Binds the activity's rootView field to the LinearLayout with id rootView and clears that field
 * again on unbind. The one-argument constructor searches the window's decor view. unbind works
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.a3733.gamebox.ui.game.rank;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameRankMainActivity_ViewBinding implements Unbinder {
  public GameRankMainActivity target;

  @UiThread
  public GameRankMainActivity_ViewBinding(GameRankMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameRankMainActivity_ViewBinding(GameRankMainActivity target, View source) {
    this.target = target;

    // Fails if the view is absent or is not a LinearLayout.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRankMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
