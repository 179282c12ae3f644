/*
 * Binds GameNewOpenServerLayout's container and more link by id and clears them on unbind; the
 * one-argument form searches the layout itself, because initView inflates into it.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameNewOpenServerLayout_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a second unbind finds null and throws.
   */
  public GameNewOpenServerLayout target;

  @UiThread
  public GameNewOpenServerLayout_ViewBinding(GameNewOpenServerLayout target) {
    this(target, target);
  }

  @UiThread
  public GameNewOpenServerLayout_ViewBinding(GameNewOpenServerLayout target, View source) {
    this.target = target;

    // Required typed lookups that fail if either id is missing or has the wrong view class.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewOpenServerLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
    target.tvMore = null;
  }
}
