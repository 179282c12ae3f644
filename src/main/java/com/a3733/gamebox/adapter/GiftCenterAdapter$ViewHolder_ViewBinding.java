/*
 * Wires a GiftCenterAdapter.ViewHolder to its row layout: the constructor looks up the icon, title
 * and content views by id in the given source view and stores them in the holder's fields, and
 * unbind() later clears those fields and the target. Call unbind at most once per binding, and
 * only after construction.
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

public class GiftCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GiftCenterAdapter.ViewHolder target;

  @UiThread
  public GiftCenterAdapter$ViewHolder_ViewBinding(GiftCenterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCenterAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
