/*
 * Wires the four views of one account row to the holder's fields and clears them again. The
 * constructor looks up each view under the given source view and fails if one is absent or of the
 * wrong type. unbind nulls every field, so the holder no longer keeps the views.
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
import com.a3733.lib_hmycloud.view.MyHmyCardView;

public class GameDefaultAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDefaultAccountAdapter.ViewHolder holder;

  @UiThread
  public GameDefaultAccountAdapter$ViewHolder_ViewBinding(GameDefaultAccountAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", MyHmyCardView.class);
    holder.gameInfo = Utils.findRequiredViewAsType(source, R.id.gameInfo, "field 'gameInfo'", TextView.class);
    holder.cheked = Utils.findRequiredViewAsType(source, R.id.cheked, "field 'cheked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDefaultAccountAdapter.ViewHolder holder = this.holder;
    // The holder reference is dropped on the first call, so a second unbind finds it null and
    // throws instead of passing quietly.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.name = null;
    holder.tag = null;
    holder.gameInfo = null;
    holder.cheked = null;
  }
}
