/*
 * Binds GameGridAdapter.ViewHolder's ivIcon and tvTitle fields to views looked up by id in the
 * item view, and clears those fields again on unbind.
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

public class GameGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameGridAdapter.ViewHolder holder;

  @UiThread
  public GameGridAdapter$ViewHolder_ViewBinding(GameGridAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // ButterKnife fails here if the id is missing or the view has another type; the quoted field
    // name appears in that error.
    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGridAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because the first one nulls holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivIcon = null;
    holder.tvTitle = null;
  }
}
