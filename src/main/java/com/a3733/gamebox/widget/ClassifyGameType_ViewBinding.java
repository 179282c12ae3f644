/*
 * Finds the overlay's background view and its game type grid in the given view tree and stores
 * them on ClassifyGameType. unbind clears both fields and works only once, throwing if the
 * bindings are already cleared.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class ClassifyGameType_ViewBinding implements Unbinder {
  private ClassifyGameType target;

  @UiThread
  public ClassifyGameType_ViewBinding(ClassifyGameType target) {
    this(target, target);
  }

  @UiThread
  public ClassifyGameType_ViewBinding(ClassifyGameType target, View source) {
    this.target = target;

    // The background is bound as a plain View, because only its touch handling and animation are
    // used.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.rvXiaoHaoGameType = Utils.findRequiredViewAsType(source, R.id.rvXiaoHaoGameType, "field 'rvXiaoHaoGameType'", HMRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyGameType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.rvXiaoHaoGameType = null;
  }
}
