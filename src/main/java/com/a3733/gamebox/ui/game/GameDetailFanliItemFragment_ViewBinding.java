/*
 * Routes clicks on tvHistory through a DebouncingOnClickListener to the fragment's onClick. The
 * view reference is kept so unbind can remove the listener. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameDetailFanliItemFragment_ViewBinding implements Unbinder {
  public GameDetailFanliItemFragment target;

  public View historyView;

  @UiThread
  public GameDetailFanliItemFragment_ViewBinding(final GameDetailFanliItemFragment target,
      View source) {
    this.target = target;

    View view;
    // The string names the bound method for the error raised when the layout has no tvHistory
    // view.
    view = Utils.findRequiredView(source, R.id.tvHistory, "method 'onClick'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    historyView.setOnClickListener(null);
    historyView = null;
  }
}
