/*
 * Wires the nine view fields of a PickUpAdapter.ViewHolder to the views of one inflated row, and
 * later clears them. The constructor does every lookup at once, so the holder is fully set up
 * before its first bind. unbind reverses this and may run only once per instance.
 */
package com.a3733.gamebox.adapter.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameStatusTradeView;

public class PickUpAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being wired. The constructor sets it and unbind nulls it, and that null is also the
   * sign that unbind has already run.
   */
  public PickUpAdapter.ViewHolder target;

  @UiThread
  public PickUpAdapter$ViewHolder_ViewBinding(PickUpAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. A missing id or
    // a wrong type throws, and the quoted text names the field in that error, so the row layout
    // must hold all nine ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.ivStatusTrade = Utils.findRequiredViewAsType(source, R.id.ivStatusTrade, "field 'ivStatusTrade'", GameStatusTradeView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tvSell, "field 'tvSell'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so this object stops holding the holder first.
    this.target = null;

    // After this the holder keeps no reference to any view of the row.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvServerArea = null;
    target.tvInfo = null;
    target.platformContainer = null;
    target.ivStatusTrade = null;
    target.tvSell = null;
    target.ivGameIcon = null;
    target.tvPrice = null;
  }
}
