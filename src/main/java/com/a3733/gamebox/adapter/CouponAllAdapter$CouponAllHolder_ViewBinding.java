/*
 * Copies the eleven views of one coupon row from an inflated layout into the matching fields of a
 * CouponAllHolder, and later clears them again. The constructor resolves every view by id as soon
 * as the holder is built. unbind drops the holder reference and nulls each field, and may be
 * called only once per binding.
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

public class CouponAllAdapter$CouponAllHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is how unbind detects a second
   * call.
   */
  public CouponAllAdapter.CouponAllHolder holder;

  @UiThread
  public CouponAllAdapter$CouponAllHolder_ViewBinding(CouponAllAdapter.CouponAllHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup is required: if the id is absent from source, or the view under it is not of the
    // given class, ButterKnife throws while the holder is being built, and the quoted field name
    // appears in that error.
    holder.llSvipLayout = Utils.findRequiredViewAsType(source, R.id.llSvipLayout, "field 'llSvipLayout'", LinearLayout.class);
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
    CouponAllAdapter.CouponAllHolder holder = this.holder;
    // A second unbind finds the reference already cleared and fails instead of silently nulling
    // nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.llSvipLayout = null;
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
