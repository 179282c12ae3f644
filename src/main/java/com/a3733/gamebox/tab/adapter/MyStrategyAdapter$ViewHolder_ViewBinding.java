/*
 * Links a MyStrategyAdapter.ViewHolder to its icon and name views. The constructor looks both up
 * by id in the row, and unbind clears them so the holder drops its view references.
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

public class MyStrategyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyStrategyAdapter.ViewHolder target;

  @UiThread
  public MyStrategyAdapter$ViewHolder_ViewBinding(MyStrategyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the cast type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStrategyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind sees target null and throws.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
