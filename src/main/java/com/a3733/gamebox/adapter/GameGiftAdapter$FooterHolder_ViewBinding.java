/*
 * Binds and clears the coupon footer holder's one view. The constructor finds llCouponMore in the
 * inflated row and stores it on the holder, and unbind sets it back to null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameGiftAdapter$FooterHolder_ViewBinding implements Unbinder {
  public GameGiftAdapter.FooterHolder target;

  @UiThread
  public GameGiftAdapter$FooterHolder_ViewBinding(GameGiftAdapter.FooterHolder target,
      View source) {
    this.target = target;

    target.llCouponMore = Utils.findRequiredViewAsType(source, R.id.llCouponMore, "field 'llCouponMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGiftAdapter.FooterHolder target = this.target;
    // A second unbind call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCouponMore = null;
  }
}
