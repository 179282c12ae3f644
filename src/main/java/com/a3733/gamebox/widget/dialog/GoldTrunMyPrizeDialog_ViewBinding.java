/*
 * ButterKnife binder that looks up GoldTrunMyPrizeDialog's close button, list and empty layout by
 * id, stores them in the dialog's fields, and sets those fields back to null in unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class GoldTrunMyPrizeDialog_ViewBinding implements Unbinder {
  public GoldTrunMyPrizeDialog target;

  @UiThread
  public GoldTrunMyPrizeDialog_ViewBinding(GoldTrunMyPrizeDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldTrunMyPrizeDialog_ViewBinding(GoldTrunMyPrizeDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the tree, and the quoted field name
    // appears in the error message.
    target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", HMEmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldTrunMyPrizeDialog target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
