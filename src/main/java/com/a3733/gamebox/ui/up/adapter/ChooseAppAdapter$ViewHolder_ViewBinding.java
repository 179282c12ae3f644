/*
 * Binds a ChooseAppAdapter.ViewHolder to the icon, name, info and select-button views of one row,
 * and later releases them. unbind nulls the holder and its four fields, and it throws if called
 * twice.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ChooseAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  public ChooseAppAdapter.ViewHolder holder;

  @UiThread
  public ChooseAppAdapter$ViewHolder_ViewBinding(ChooseAppAdapter.ViewHolder holder, View source
  ) {
    this.holder = holder;
    // Each lookup throws if item_up_local_app lacks the id or holds a view of another type.
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    holder.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    holder.btnSelect = Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'btnSelect'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAppAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields, so a repeated unbind is caught by the check above.
    this.holder = null;

    holder.ivGameIcon = null;
    holder.tvGameName = null;
    holder.tvInfo = null;
    holder.btnSelect = null;
  }
}
