/*
 * Fills the view fields of an order-list row holder from its inflated layout and clears them again
 * when the binding is released. The constructor finds each id under the given source view and, for
 * all fields except viewItem, casts the view to the field's type. A missing id makes the lookup
 * fail with a message that names the field. unbind may run only once, because it drops the target
 * before clearing the fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class OrderMyAdapter$MyOrderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is null once unbind has run, and that null is how a
   * repeated unbind is detected.
   */
  public OrderMyAdapter.MyOrderHolder target;

  @UiThread
  public OrderMyAdapter$MyOrderHolder_ViewBinding(OrderMyAdapter.MyOrderHolder target,
      View source) {
    this.target = target;

    // viewItem is only used as a click target for the whole row, so it is looked up as a plain
    // View with no cast.
    target.viewItem = Utils.findRequiredView(source, R.id.viewItem, "field 'viewItem'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    target.tvPayPriceTip = Utils.findRequiredViewAsType(source, R.id.tvPayPriceTip, "field 'tvPayPriceTip'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tvRefundStatus, "field 'tvRefundStatus'", TextView.class);
    // rlBtn is bound here, but the adapter's shown code never reads it.
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rlBtn, "field 'rlBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMyAdapter.MyOrderHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing fields on a
    // holder that has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later call fails at the null
    // check above.
    this.target = null;

    target.viewItem = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvTitle = null;
    target.tvOriginalPrice = null;
    target.tvTips = null;
    target.tvPayPrice = null;
    target.tvPayPriceTip = null;
    target.tvCancel = null;
    target.tvPay = null;
    target.tvMore = null;
    target.tvRefundStatus = null;
    target.rlBtn = null;
  }
}
