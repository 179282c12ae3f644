/*
 * Binds the recently played item's icon and title views to the holder's fields, and clears them
 * again on unbind.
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

public class RecentlyPlayAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecentlyPlayAdapter.ViewHolder target;

  @UiThread
  public RecentlyPlayAdapter$ViewHolder_ViewBinding(RecentlyPlayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or not of the given type, and names the
    // field in the message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyPlayAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
  }
}
