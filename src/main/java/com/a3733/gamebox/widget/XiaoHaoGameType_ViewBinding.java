/*
 * Binds XiaoHaoGameType's background view and recycler from a source view into the target's
 * fields, failing when either id is absent, and clears them on unbind.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class XiaoHaoGameType_ViewBinding implements Unbinder {
  public XiaoHaoGameType target;

  @UiThread
  public XiaoHaoGameType_ViewBinding(XiaoHaoGameType target) {
    // The target serves as its own source view.
    this(target, target);
  }

  @UiThread
  public XiaoHaoGameType_ViewBinding(XiaoHaoGameType target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.rvXiaoHaoGameType = Utils.findRequiredViewAsType(source, R.id.rvXiaoHaoGameType, "field 'rvXiaoHaoGameType'", HMRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoGameType target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.rvXiaoHaoGameType = null;
  }
}
