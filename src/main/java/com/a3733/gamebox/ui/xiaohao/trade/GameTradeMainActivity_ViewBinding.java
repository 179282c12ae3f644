/*
 * Binds GameTradeMainActivity's back button, my-trading text and trade-help icon from its layout,
 * and clears them again in unbind, which may run only once.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameTradeMainActivity_ViewBinding implements Unbinder {
  public GameTradeMainActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this is called.
   */
  @UiThread
  public GameTradeMainActivity_ViewBinding(GameTradeMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTradeMainActivity_ViewBinding(GameTradeMainActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvMyTrading = Utils.findRequiredViewAsType(source, R.id.tvMyTrading, "field 'tvMyTrading'", TextView.class);
    target.ivTradeToKnow = Utils.findRequiredViewAsType(source, R.id.ivTradeToKnow, "field 'ivTradeToKnow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTradeMainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvMyTrading = null;
    target.ivTradeToKnow = null;
  }
}
