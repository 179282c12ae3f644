/*
 * Wires each view field of the adapter's Holder to its view inside one row and clears those fields
 * again on unbind. The constructor looks up every id within the given row view, and unbind may
 * succeed only once for each binding object.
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

public class CouponGameDetailNewAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were bound; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public CouponGameDetailNewAdapter.Holder holder;

  @UiThread
  public CouponGameDetailNewAdapter$Holder_ViewBinding(CouponGameDetailNewAdapter.Holder holder,
      View source) {
    this.holder = holder;

    // Required lookups throw if the id is not found under source, naming the quoted field in the
    // error; the typed variant also checks that the view has the given class.
    holder.clItem = Utils.findRequiredView(source, R.id.clItem, "field 'clItem'");
    holder.tvYuan = Utils.findRequiredViewAsType(source, R.id.tvYuan, "field 'tvYuan'", TextView.class);
    holder.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    holder.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
    holder.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", ImageView.class);
    holder.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    holder.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    holder.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponGameDetailNewAdapter.Holder holder = this.holder;
    // A second call finds holder already null and throws rather than passing silently.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.clItem = null;
    holder.tvYuan = null;
    holder.tvMoney = null;
    holder.tvReachMoney = null;
    holder.tagView = null;
    holder.tvRemark = null;
    holder.tvPeriod = null;
    holder.tvAction = null;
  }
}
