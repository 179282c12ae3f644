/*
 * ButterKnife binding that routes btnGotIt clicks to PermissionTipsDialog.onClick through a
 * debouncing listener. It keeps a reference to the button so unbind can detach the listener, and
 * it assigns no fields on the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class PermissionTipsDialog_ViewBinding implements Unbinder {
  public PermissionTipsDialog target;

  public View button;

  @UiThread
  public PermissionTipsDialog_ViewBinding(PermissionTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionTipsDialog_ViewBinding(final PermissionTipsDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout has no btnGotIt.
    view = Utils.findRequiredView(source, R.id.btnGotIt, "method 'onClick'");
    button = view;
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
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops clicks from reaching the dialog after unbinding.
    button.setOnClickListener(null);
    button = null;
  }
}
