/*
 * Connects the type label and inner list of a gift group row to the holder's fields, each looked
 * up under source and required to exist with the expected type. unbind clears both fields and
 * throws if called twice, because the holder reference is dropped on the first call.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class GameDetailGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailGiftAdapter.ViewHolder holder;

  @UiThread
  public GameDetailGiftAdapter$ViewHolder_ViewBinding(GameDetailGiftAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", RadiusTextView.class);
    holder.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailGiftAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvType = null;
    holder.rv = null;
  }
}
