/*
 * Binds and unbinds the type label of an UpGameTypeFilterAdapter.XiaoHaoGameTypeHolder: the
 * constructor finds R.id.tvXiaoHaoType in the row view and stores it in the holder, and unbind
 * clears that field and drops the holder.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpGameTypeFilterAdapter$XiaoHaoGameTypeHolder_ViewBinding implements Unbinder {
  public UpGameTypeFilterAdapter.XiaoHaoGameTypeHolder target;

  @UiThread
  public UpGameTypeFilterAdapter$XiaoHaoGameTypeHolder_ViewBinding(
      UpGameTypeFilterAdapter.XiaoHaoGameTypeHolder target, View source) {
    this.target = target;

    // The lookup is required, so the row layout must contain this id as a TextView.
    target.tvXiaoHaoType = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoType, "field 'tvXiaoHaoType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGameTypeFilterAdapter.XiaoHaoGameTypeHolder target = this.target;
    // target is nulled after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiaoHaoType = null;
  }
}
