/*
 * Links a SelectStrategyAdapter.ViewHolder to its icon, check mark and title views. The
 * constructor looks each one up by id in the row, and unbind clears all three.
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

public class SelectStrategyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectStrategyAdapter.ViewHolder target;

  @UiThread
  public SelectStrategyAdapter$ViewHolder_ViewBinding(SelectStrategyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // ivCheck must be an ImageView in the layout, since the holder swaps its image resource on
    // every bind.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStrategyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, another unbind throws.
    this.target = null;

    target.ivIcon = null;
    target.ivCheck = null;
    target.tvTitle = null;
  }
}
