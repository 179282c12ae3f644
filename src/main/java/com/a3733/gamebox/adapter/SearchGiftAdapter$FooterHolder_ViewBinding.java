/*
 * Connects a FooterHolder to its row view by finding the coupon-more container and storing it on
 * the holder, and clears that reference again in unbind. A missing or wrongly typed view fails
 * during construction, and a second unbind throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SearchGiftAdapter$FooterHolder_ViewBinding implements Unbinder {

  public SearchGiftAdapter.FooterHolder target;

  @UiThread
  public SearchGiftAdapter$FooterHolder_ViewBinding(SearchGiftAdapter.FooterHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised when this id is missing or is
    // not a LinearLayout.
    target.llCouponMore = Utils.findRequiredViewAsType(source, R.id.llCouponMore, "field 'llCouponMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGiftAdapter.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCouponMore = null;
  }
}
