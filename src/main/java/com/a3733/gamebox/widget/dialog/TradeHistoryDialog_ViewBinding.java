/*
 * Binds TradeHistoryDialog's four layouts and its divider by id and routes ivClose clicks to the
 * dialog's onClick. The close view is kept in closeView so that unbind can remove its listener.
 * The one-argument constructor searches the decor view of the dialog's window, and every lookup
 * throws when its id is missing.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeHistoryDialog_ViewBinding implements Unbinder {
  public TradeHistoryDialog target;

  public View closeView;

  @UiThread
  public TradeHistoryDialog_ViewBinding(TradeHistoryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeHistoryDialog_ViewBinding(final TradeHistoryDialog target, View source) {
    this.target = target;

    View view;
    target.llTrade = Utils.findRequiredViewAsType(source, R.id.llTrade, "field 'llTrade'", LinearLayout.class);
    target.llPickUp = Utils.findRequiredViewAsType(source, R.id.llPickUp, "field 'llPickUp'", LinearLayout.class);
    target.layoutContainerTrade = Utils.findRequiredViewAsType(source, R.id.layoutContainerTrade, "field 'layoutContainerTrade'", LinearLayout.class);
    target.layoutContainerPickUp = Utils.findRequiredViewAsType(source, R.id.layoutContainerPickUp, "field 'layoutContainerPickUp'", LinearLayout.class);
    // line is looked up as a plain View, so a view of any type with that id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    closeView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable task it posts to the main
    // thread has run, then forwards the click to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeHistoryDialog target = this.target;
    // Unbinding twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTrade = null;
    target.llPickUp = null;
    target.layoutContainerTrade = null;
    target.layoutContainerPickUp = null;
    target.line = null;

    // The listener is removed before closeView is cleared, because closeView is the only reference
    // to that view held here.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
