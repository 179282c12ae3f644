/*
 * Copies the eight views of one CouponAllNewAdapter row into the holder's fields when the holder
 * is built, and nulls them all on unbind.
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
import com.a3733.gamebox.widget.RadiusTextView;

public class CouponAllNewAdapter$CouponAllHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a cleared reference marks the binding as already
   * released.
   */
  public CouponAllNewAdapter.CouponAllHolder holder;

  @UiThread
  public CouponAllNewAdapter$CouponAllHolder_ViewBinding(CouponAllNewAdapter.CouponAllHolder holder,
      View source) {
    this.holder = holder;

    // Every lookup is required. A layout lacking one of these ids, or holding a view of another
    // class under it, makes ButterKnife throw while the holder is being created.
    holder.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    holder.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
    holder.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    holder.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", RadiusTextView.class);
    holder.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
    holder.tvSvip = Utils.findRequiredViewAsType(source, R.id.tvSvip, "field 'tvSvip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAllNewAdapter.CouponAllHolder holder = this.holder;
    // Calling unbind twice fails here rather than nulling the fields of a holder that was already
    // released.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields so a repeat call hits the check above.
    this.holder = null;

    holder.rootLayout = null;
    holder.ivGameIcon = null;
    holder.tvMoney = null;
    holder.tvReachMoney = null;
    holder.tvRemark = null;
    holder.btnAction = null;
    holder.ivFirstReceiveCoupon = null;
    holder.tvSvip = null;
  }
}
