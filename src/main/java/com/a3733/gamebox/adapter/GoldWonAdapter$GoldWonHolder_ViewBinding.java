/*
 * Connects the three views of a gold record row to the fields of its holder, and releases them
 * again. The constructor looks each view up by ID under the row's view. unbind drops the holder
 * reference before clearing its fields, so a binding can be released only once.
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

public class GoldWonAdapter$GoldWonHolder_ViewBinding implements Unbinder {
  public GoldWonAdapter.GoldWonHolder holder;

  @UiThread
  public GoldWonAdapter$GoldWonHolder_ViewBinding(GoldWonAdapter.GoldWonHolder holder, View source
  ) {
    this.holder = holder;

    // Each lookup requires a view of the given type under that ID, and the quoted field name is
    // used in the failure message if it is not there.
    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    holder.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldWonAdapter.GoldWonHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivIcon = null;
    holder.tvTime = null;
    holder.tvGoldNum = null;
  }
}
