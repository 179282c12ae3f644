/*
 * Binds each view field of a coupon-game row holder to the view with the matching id under a given
 * root view, and later releases them. The constructor looks up nine ids through Butter Knife's
 * Utils.findRequiredViewAsType, which fails if a view is absent or of another type. unbind drops
 * the holder reference first, then nulls every field, so a second call throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CouponGameAdapter$CouponGameHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  public CouponGameAdapter.CouponGameHolder target;

  @UiThread
  public CouponGameAdapter$CouponGameHolder_ViewBinding(CouponGameAdapter.CouponGameHolder target, View source) {
    this.target = target;

    // The description string is only used in the error raised when this id is not found or the
    // view is not an ImageView.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tvCouponMoney, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponTotal = Utils.findRequiredViewAsType(source, R.id.tvCouponTotal, "field 'tvCouponTotal'", TextView.class);
    target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tvGetCoupon, "field 'tvGetCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponGameAdapter.CouponGameHolder target = this.target;
    // Because target is cleared before the fields, any later call stops here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.tvBriefContent = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvCouponMoney = null;
    target.tvCouponTotal = null;
    target.tvGetCoupon = null;
  }
}
