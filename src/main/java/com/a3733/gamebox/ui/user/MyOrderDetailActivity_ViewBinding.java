/*
 * Connects the order-detail screen's view fields to the views in its layout, and later clears
 * them. The constructor looks up each view by id under a root view, checks its type and assigns it
 * to the matching field on the target activity. unbind() reverses this, so the views can be
 * released once the screen is done. The two calls are meant to run once each, in that order.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled in. It is null after unbind(), and that is how a
   * second unbind() is detected.
   */
  public MyOrderDetailActivity target;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    // Each lookup below throws if the id is missing from the layout or the view is not of the
    // given class. The quoted field name appears in that error message. Either failure stops
    // binding partway through, leaving any later fields unset.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvPayPriceTip = Utils.findRequiredViewAsType(source, R.id.tvPayPriceTip, "field 'tvPayPriceTip'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    target.tvRefundPriceTip = Utils.findRequiredViewAsType(source, R.id.tvRefundPriceTip, "field 'tvRefundPriceTip'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tvRefundPrice, "field 'tvRefundPrice'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    // The only field typed as a LinearLayout; every other field here is an ImageView or a
    // TextView.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.llBtn, "field 'llBtn'", LinearLayout.class);
    target.tvOrderNoTip = Utils.findRequiredViewAsType(source, R.id.tvOrderNoTip, "field 'tvOrderNoTip'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTimeCreateTip = Utils.findRequiredViewAsType(source, R.id.tvOrderTimeCreateTip, "field 'tvOrderTimeCreateTip'", TextView.class);
    target.tvOrderTimeCreate = Utils.findRequiredViewAsType(source, R.id.tvOrderTimeCreate, "field 'tvOrderTimeCreate'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tvTimeTip, "field 'tvTimeTip'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.tvPayTypeTip = Utils.findRequiredViewAsType(source, R.id.tvPayTypeTip, "field 'tvPayTypeTip'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvRefundTimeTip = Utils.findRequiredViewAsType(source, R.id.tvRefundTimeTip, "field 'tvRefundTimeTip'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tvRefundTime, "field 'tvRefundTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // A second unbind() fails fast instead of silently nulling an activity's fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the activity
    // even if a later step throws.
    this.target = null;

    // Nulls every field set in the constructor, in the same order. Code in the activity that runs
    // after this must not touch these views.
    target.ivBack = null;
    target.tvMore = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvTitle = null;
    target.tvOriginalPrice = null;
    target.tvTips = null;
    target.tvPayPriceTip = null;
    target.tvPayPrice = null;
    target.tvRefundPriceTip = null;
    target.tvRefundPrice = null;
    target.tvCancel = null;
    target.tvPay = null;
    target.llBtn = null;
    target.tvOrderNoTip = null;
    target.tvOrderNo = null;
    target.tvOrderTimeCreateTip = null;
    target.tvOrderTimeCreate = null;
    target.tvTimeTip = null;
    target.tvUpdateTime = null;
    target.tvPayTypeTip = null;
    target.tvPayType = null;
    target.tvRefundTimeTip = null;
    target.tvRefundTime = null;
  }
}
