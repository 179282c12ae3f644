/*
 * Binds the six views of a plain news row to the holder's fields and releases them. Each lookup
 * searches under source and fails if the id is missing. unbind drops the holder, nulls every field
 * and throws on a second call.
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

public class GameDetailNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailNewsAdapter.ViewHolder holder;

  @UiThread
  public GameDetailNewsAdapter$ViewHolder_ViewBinding(GameDetailNewsAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // The row container and the divider are fetched as plain View with no type check, while the
    // other four must match TextView or ImageView; title and time come from tvTitle and tvTime.
    holder.rlItem = Utils.findRequiredView(source, R.id.rlItem, "field 'rlItem'");
    holder.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    holder.tvLook = Utils.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", TextView.class);
    holder.time = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'time'", TextView.class);
    holder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    holder.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailNewsAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.rlItem = null;
    holder.title = null;
    holder.tvLook = null;
    holder.time = null;
    holder.image = null;
    holder.line = null;
  }
}
