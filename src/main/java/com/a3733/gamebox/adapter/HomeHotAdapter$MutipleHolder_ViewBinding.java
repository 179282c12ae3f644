/*
 * Wires the four views of the three-picture row into its holder. The constructor resolves each
 * view by id and fails with the quoted field name if one is missing from the layout. Unbind clears
 * target first and then the holder's fields, so a second unbind throws instead of touching a
 * released holder.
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

public class HomeHotAdapter$MutipleHolder_ViewBinding implements Unbinder {
  public HomeHotAdapter.MutipleHolder target;

  @UiThread
  public HomeHotAdapter$MutipleHolder_ViewBinding(HomeHotAdapter.MutipleHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.llPicLayout = Utils.findRequiredViewAsType(source, R.id.ll_picLayout, "field 'llPicLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotAdapter.MutipleHolder target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvReport = null;
    target.llPicLayout = null;
  }
}
