/*
 * Binds a ChooseApkAdapter.ViewHolder to the child views of one list row, and later releases them.
 * The constructor looks up each required view by id and casts it into the matching holder field.
 * unbind drops the holder and nulls those fields, and it may run only once per binding.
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

public class ChooseApkAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  public ChooseApkAdapter.ViewHolder holder;

  @UiThread
  public ChooseApkAdapter$ViewHolder_ViewBinding(ChooseApkAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    // findRequiredViewAsType fails when the id is missing from the row or the view has another
    // type, so item_up_local_apk must carry all five ids.
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    holder.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    holder.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    holder.btnSelect = Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'btnSelect'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseApkAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so a second unbind call reaches the exception above.
    this.holder = null;

    holder.ivGameIcon = null;
    holder.tvGameName = null;
    holder.tvInfo = null;
    holder.tvSize = null;
    holder.btnSelect = null;
  }
}
