/*
 * Binds a GoldShopAdapter.WelfareHolder by finding its layoutItem container as a LinearLayout in
 * the source view. unbind() releases it by nulling the field and the target.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GoldShopAdapter$WelfareHolder_ViewBinding implements Unbinder {
  public GoldShopAdapter.WelfareHolder target;

  @UiThread
  public GoldShopAdapter$WelfareHolder_ViewBinding(GoldShopAdapter.WelfareHolder target, View source) {
    this.target = target;

    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldShopAdapter.WelfareHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
  }
}
