/*
 * Connects a SubscribeSuccessDialog to its inflated layout. The constructor looks up the two text
 * views and the two buttons, throwing IllegalStateException if a required id is missing, and
 * forwards button clicks to the dialog's onClick through debouncing listeners. unbind reverses
 * this once by clearing the dialog's view fields and the listeners, and a second call throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SubscribeSuccessDialog_ViewBinding implements Unbinder {
  public SubscribeSuccessDialog target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  public View closeView;
  public View settingView;

  @UiThread
  public SubscribeSuccessDialog_ViewBinding(SubscribeSuccessDialog target) {
    // With no root given, views are searched from the dialog window's decor view, which holds the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeSuccessDialog_ViewBinding(final SubscribeSuccessDialog target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClick'");
    closeView = view;
    // Both buttons share the dialog's onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeSuccessDialog target = this.target;
    // A null target marks the bindings as already cleared, so a repeat unbind fails fast instead
    // of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvTitle = null;

    closeView.setOnClickListener(null);
    closeView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
