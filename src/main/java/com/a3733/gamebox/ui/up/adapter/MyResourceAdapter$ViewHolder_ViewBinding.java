/*
 * Binds a MyResourceAdapter.ViewHolder to its icon and name views, and later clears them. Both
 * lookups are required, and unbind may run only once.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyResourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null signals that the bindings were already cleared.
   */
  public MyResourceAdapter.ViewHolder holder;

  @UiThread
  public MyResourceAdapter$ViewHolder_ViewBinding(MyResourceAdapter.ViewHolder holder, View source
  ) {
    this.holder = holder;
    // Throws if item_up_my_resource has no view with this id or the view is not an ImageView.
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResourceAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second unbind reaches the exception.
    this.holder = null;

    holder.ivGameIcon = null;
    holder.tvGameName = null;
  }
}
