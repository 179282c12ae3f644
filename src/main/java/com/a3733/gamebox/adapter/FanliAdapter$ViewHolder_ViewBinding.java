/*
 * Fills the five view fields of a rebate game row holder from its item view by id, and nulls them
 * again on unbind. An absent or mistyped view throws IllegalStateException naming the field.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class FanliAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FanliAdapter.ViewHolder target;

  @UiThread
  public FanliAdapter$ViewHolder_ViewBinding(FanliAdapter.ViewHolder target, View source) {
    this.target = target;

    // The header area is taken as a plain View with no cast, since the holder only needs it as a
    // View.
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling the field first makes a second unbind throw "Bindings
    // already cleared."
    FanliAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTop = null;
    target.tvTag = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.btnSubmit = null;
  }
}
