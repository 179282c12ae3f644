/*
 * Binds the three views UpFilterDialog uses (category list, confirm button, close icon) from a
 * view tree onto the dialog's fields and clears them again on unbind, so it must be built after
 * the dialog's content view exists.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpFilterDialog_ViewBinding implements Unbinder {
  public UpFilterDialog target;

  @UiThread
  public UpFilterDialog_ViewBinding(UpFilterDialog target) {
    // Searches the dialog window's decor view, so every id must be in the dialog's own layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpFilterDialog_ViewBinding(UpFilterDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or its view has another type, naming the field in the message.
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpFilterDialog target = this.target;
    // A second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCate = null;
    target.btnConfirm = null;
    target.ivClose = null;
  }
}
