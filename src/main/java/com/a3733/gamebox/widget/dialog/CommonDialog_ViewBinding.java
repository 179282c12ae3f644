/*
 * Connects a CommonDialog to its views. The constructor finds each required view by id under a
 * source view and stores it in the dialog's fields. Clicks on the cancel, commit and close views
 * go to the dialog's onClick through a debouncing listener. Those three click views are also kept
 * here so that unbind can detach their listeners after it clears the dialog's references, and
 * unbind can run only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CommonDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. It is null once unbind has run, which is how a second unbind is detected.
   */
  public CommonDialog dialog;

  /**
   * Kept apart from the dialog's own field so that unbind can still remove the listener after it
   * nulls the dialog's references.
   */
  public View btnCancelView;

  public View btnCommitView;

  public View ivCloseView;

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog dialog) {
    // Searches the window's decor view, so the dialog's content must already be set or the
    // required lookups fail.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public CommonDialog_ViewBinding(final CommonDialog target, View source) {
    this.dialog = target;

    View view;
    // Each required lookup throws if no view with that id exists under source, and the typed form
    // also throws if the view is not of the given class; the string names the field in that error.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, then forwards the click to the dialog's shared onClick.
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
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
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
    CommonDialog target = dialog;
    // Guards against a second unbind, when the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dialog = null;

    target.tvMsg = null;
    target.tvTitle = null;
    target.tvTips = null;
    target.btnCancel = null;
    target.btnCommit = null;
    target.ivClose = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which holds
    // the dialog.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
