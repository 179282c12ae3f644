/*
 * Binds the icon, name, gold text and button views of a WelfarePropsAdapter.ViewHolder from an
 * item_welfare_props row, and nulls them on unbind.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class WelfarePropsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WelfarePropsAdapter.ViewHolder target;

  @UiThread
  public WelfarePropsAdapter$ViewHolder_ViewBinding(WelfarePropsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not the stated type, and the
    // message includes the field name.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'",
        TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'",
        TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfarePropsAdapter.ViewHolder target = this.target;
    // Unbind clears target first, so it succeeds once and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.tvGold = null;
    target.tvBtn = null;
  }
}
