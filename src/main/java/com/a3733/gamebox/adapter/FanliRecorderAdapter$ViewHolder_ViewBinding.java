/*
 * Fills the five view fields of a rebate record row holder by id from its item view, and nulls
 * them on unbind. Lookups throw IllegalStateException naming the field when an id is missing or
 * the view class does not match.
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

public class FanliRecorderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FanliRecorderAdapter.ViewHolder target;

  @UiThread
  public FanliRecorderAdapter$ViewHolder_ViewBinding(FanliRecorderAdapter.ViewHolder target,
      View source) {
    // The holder is stored so unbind can clear the same fields it filled.
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btnDetail, "field 'btnDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is taken and the field nulled first, so a repeated unbind throws "Bindings
    // already cleared." rather than clearing twice.
    FanliRecorderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvExtra = null;
    target.btnDetail = null;
  }
}
