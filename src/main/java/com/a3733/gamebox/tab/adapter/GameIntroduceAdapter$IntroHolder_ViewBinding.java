/*
 * Links a GameIntroduceAdapter.IntroHolder to its header title and body text views. The
 * constructor looks each one up by id in the row, and unbind releases them, so the holder no
 * longer holds the row's views.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameIntroduceAdapter$IntroHolder_ViewBinding implements Unbinder {
  public GameIntroduceAdapter.IntroHolder target;

  @UiThread
  public GameIntroduceAdapter$IntroHolder_ViewBinding(GameIntroduceAdapter.IntroHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view type throws here, when the holder is built.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameIntroduceAdapter.IntroHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind finds target null and throws.
    this.target = null;

    target.tvHeaderTitle = null;
    target.tv = null;
  }
}
