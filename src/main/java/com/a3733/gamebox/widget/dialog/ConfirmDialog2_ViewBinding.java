/*
 * Connects a ConfirmDialog2 to its layout. The content text, the container and the cancel and
 * confirm buttons are found by id and stored in the dialog's fields. Both buttons forward
 * debounced clicks to the dialog's onClick. The button views are kept here so that unbind can
 * detach their listeners after it clears the dialog's fields, and a repeated unbind throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ConfirmDialog2_ViewBinding implements Unbinder {
  public ConfirmDialog2 dialog;

  public View btnCancelView;

  public View btnConfirmView;

  @UiThread
  public ConfirmDialog2_ViewBinding(ConfirmDialog2 dialog) {
    // Searches from the window's decor view. The dialog binds itself through its window after
    // setContentView, so the layout is already in place.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDialog2_ViewBinding(final ConfirmDialog2 target, View source) {
    this.dialog = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The id is btnCancel but the field is tvCancel; the message names the field, and the lookup
    // throws if the view is missing.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.btnCancel, "field 'tvCancel'", TextView.class);
    btnCancelView = view;
    // Debounced so that repeat clicks before the previous one is handled are dropped before they
    // reach onClick.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialog2 target = dialog;
    // Throws on a second call, since the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dialog = null;

    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.llContainer = null;

    // Removing the listeners stops the button views from holding the dialog through the anonymous
    // listeners.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
