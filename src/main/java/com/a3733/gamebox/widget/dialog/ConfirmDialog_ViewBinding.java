/*
 * Connects a ConfirmDialog to its layout. The title, content, container and button row are stored
 * as typed views. The cancel and confirm buttons and the close icon also get debounced listeners
 * that call onClick, where cancel and close share one outcome. Those three views are kept here so
 * that unbind can remove their listeners after nulling all seven dialog fields, and a repeated
 * unbind throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  public ConfirmDialog dialog;

  public View btnCancelView;

  public View btnConfirmView;

  public View ivCloseView;

  @UiThread
  public ConfirmDialog_ViewBinding(ConfirmDialog dialog) {
    // Uses the window's decor view as the search root, which is where the dialog's self-binding
    // finds its views after setContentView.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.dialog = target;

    View view;
    // Each required lookup throws if the id is missing under source or has the wrong type, so all
    // seven views must exist in the dialog's layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.btnCancel, "field 'tvCancel'", TextView.class);
    btnCancelView = view;
    // The debounced listener drops repeat clicks that arrive before the previous one is handled,
    // then calls the dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.btnConfirm, "field 'tvConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    // The close icon is bound the same way as the buttons, with its own click listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The button row whose padding showTvCancel changes.
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialog target = dialog;
    // A repeat unbind would find the fields already cleared, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dialog = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.llContainer = null;
    target.ivClose = null;
    target.btnLayout = null;

    // Detaching the listeners removes the views' references to the dialog held by the anonymous
    // listeners.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
