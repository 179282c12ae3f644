/*
 * Binds the twelve views of a coupon row into a CouponAdapter.Holder and clears them again. The
 * constructor looks up each view by id in the source view with a checked type, including the
 * RadiusTextView action button, and writes it into the matching holder field. unbind then nulls
 * every one of those fields and drops the holder reference, so a binding can be unbound only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class CouponAdapter$Holder_ViewBinding implements Unbinder {
  public CouponAdapter.Holder holder;

  @UiThread
  public CouponAdapter$Holder_ViewBinding(CouponAdapter.Holder holder, View source) {
    this.holder = holder;

    // Each lookup requires the id to exist in the inflated layout as the stated class. The quoted
    // field name only describes the failure when it does not.
    holder.llSvipLayout = Utils.findRequiredViewAsType(source, R.id.llSvipLayout, "field 'llSvipLayout'", LinearLayout.class);
    holder.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
    holder.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    holder.ivCouponUsed = Utils.findRequiredViewAsType(source, R.id.ivCouponUsed, "field 'ivCouponUsed'", ImageView.class);
    holder.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    holder.tvYuan = Utils.findRequiredViewAsType(source, R.id.tvYuan, "field 'tvYuan'", TextView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
    holder.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    holder.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", RadiusTextView.class);
    holder.rlCouponLayout = Utils.findRequiredViewAsType(source, R.id.rlCouponLayout, "field 'rlCouponLayout'", RelativeLayout.class);
    holder.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local so the field can be cleared before the views are. A second
    // call sees null and throws.
    CouponAdapter.Holder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.llSvipLayout = null;
    holder.ivFirstReceiveCoupon = null;
    holder.ivSvip = null;
    holder.ivCouponUsed = null;
    holder.tvMoney = null;
    holder.tvYuan = null;
    holder.tvTitle = null;
    holder.tvReachMoney = null;
    holder.tvPeriod = null;
    holder.btnAction = null;
    holder.rlCouponLayout = null;
    holder.tvRemark = null;
  }
}
