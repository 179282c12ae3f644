/*
 * Binds the report category checkbox to the holder's checkBox field, and clears it again on
 * unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ReportCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ReportCateAdapter.ViewHolder target;

  @UiThread
  public ReportCateAdapter$ViewHolder_ViewBinding(ReportCateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if checkBox is missing from the layout or is not an AppCompatCheckBox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCateAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
