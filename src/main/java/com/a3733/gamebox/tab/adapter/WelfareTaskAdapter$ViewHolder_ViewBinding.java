/*
 * Binds the title, content, icon and action button of a WelfareTaskAdapter.ViewHolder from an
 * item_welfare_task row, and nulls them on unbind.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class WelfareTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WelfareTaskAdapter.ViewHolder target;

  @UiThread
  public WelfareTaskAdapter$ViewHolder_ViewBinding(WelfareTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // The action view must be a Button; any other type at this id makes the lookup throw, with
    // field 'btn' in the message.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareTaskAdapter.ViewHolder target = this.target;
    // Because target is nulled first, unbind succeeds once and any repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.ivIcon = null;
    target.btn = null;
  }
}
