/*
 * Connects a CouponNewAdapter.Holder to the views of one coupon row. The constructor looks up each
 * view by id in the given source view and stores it in the matching holder field. unbind later
 * sets all of those fields to null, so the holder no longer keeps the row's views.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CouponNewAdapter$Holder_ViewBinding implements Unbinder {
  public CouponNewAdapter.Holder target;

  @UiThread
  public CouponNewAdapter$Holder_ViewBinding(CouponNewAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the stated class.
    // The quoted text names the field in that error.
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tvYuan, "field 'tvYuan'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.tvXhCanUse = Utils.findRequiredViewAsType(source, R.id.tvXhCanUse, "field 'tvXhCanUse'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", ImageView.class);
    target.tvUseDetail = Utils.findRequiredView(source, R.id.tvUseDetail, "field 'tvUseDetail'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponNewAdapter.Holder target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYuan = null;
    target.tvMoney = null;
    target.tvReachMoney = null;
    target.tvRemark = null;
    target.tvPeriod = null;
    target.tvAction = null;
    target.tvXhCanUse = null;
    target.tagView = null;
    target.tvUseDetail = null;
  }
}
