/*
 * Connects a CommonTopImageDialog to its layout. The message text, cancel and commit buttons and
 * divider line are found by id and stored in the dialog. The two buttons forward debounced clicks
 * to the dialog's onClick. The button views are kept here so that unbind can detach their
 * listeners after it nulls the dialog's fields, and a second unbind throws.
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

public class CommonTopImageDialog_ViewBinding implements Unbinder {
  public CommonTopImageDialog dialog;

  public View btnCancelView;

  public View btnCommitView;

  @UiThread
  public CommonTopImageDialog_ViewBinding(CommonTopImageDialog dialog) {
    // The single-argument form searches the window's decor view. The dialog itself binds against
    // its inflated content view, which reaches the two-argument form.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public CommonTopImageDialog_ViewBinding(final CommonTopImageDialog target, View source) {
    this.dialog = target;

    View view;
    // A required lookup throws if the id is absent under source or the view is not the given type.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The divider is a plain View, so it is found without a type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTopImageDialog target = dialog;
    // A repeat call would find the fields already cleared, so it throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dialog = null;

    target.tvMsg = null;
    target.btnCancel = null;
    target.btnCommit = null;
    target.viewLine = null;

    // Removing the listeners stops the buttons from holding the dialog through the anonymous click
    // listeners.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
