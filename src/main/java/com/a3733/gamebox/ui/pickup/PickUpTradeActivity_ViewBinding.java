/*
 * Wires the back and service-centre icons of PickUpTradeActivity to its onClick through debounced
 * listeners, and removes those listeners again in unbind. Both icons share one handler, which
 * branches on the view id.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class PickUpTradeActivity_ViewBinding implements Unbinder {
  public PickUpTradeActivity target;

  public View viewBack;

  public View viewKefu;

  @UiThread
  public PickUpTradeActivity_ViewBinding(PickUpTradeActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpTradeActivity_ViewBinding(final PickUpTradeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException during construction if ivBack is missing from the layout; the
    // same holds for ivKefu below.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivKefu, "method 'onClick'");
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpTradeActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed so the icons no longer reach the activity through them.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
  }
}
