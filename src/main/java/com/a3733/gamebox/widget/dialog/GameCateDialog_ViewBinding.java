/*
 * Binds GameCateDialog's root layout, panel and two grids from a source view, and nulls them again
 * in unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameCateDialog_ViewBinding implements Unbinder {
  public GameCateDialog target;

  @UiThread
  public GameCateDialog_ViewBinding(GameCateDialog target) {
    // Uses the decor view, which has the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameCateDialog_ViewBinding(GameCateDialog target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent; the quoted text names the field in the error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rvClass, "field 'rvClass'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCateDialog target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.llLayout = null;
    target.rvClass = null;
    target.rvType = null;
  }
}
