/*
 * Binds the fanli ViewHolder's title text and container layout by id from the item view, and
 * clears both on unbind. The required-view helpers fail at bind time if either id is missing from
 * the layout. Unbind works only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameDetailNewsFanliAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailNewsFanliAdapter.ViewHolder target;

  @UiThread
  public GameDetailNewsFanliAdapter$ViewHolder_ViewBinding(GameDetailNewsFanliAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailNewsFanliAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind fail here rather than
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutContainer = null;
  }
}
