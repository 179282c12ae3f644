/*
 * Wires the recycle-record item views to the adapter's ViewHolder and releases them again. The
 * constructor looks up eleven views in the inflated item by id, checks each against its expected
 * class, and stores it in the matching holder field. unbind clears those fields and the stored
 * target so the holder no longer refers to the views.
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

public class BuyXiaoHaoRecycleRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  public BuyXiaoHaoRecycleRecordAdapter.ViewHolder target;

  @UiThread
  public BuyXiaoHaoRecycleRecordAdapter$ViewHolder_ViewBinding(BuyXiaoHaoRecycleRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the library throw,
    // naming the field from the quoted text, so the layout must contain all eleven ids.
    target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tvPtb, "field 'tvPtb'", TextView.class);
    target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
    target.tvRedeem = Utils.findRequiredViewAsType(source, R.id.tvRedeem, "field 'tvRedeem'", TextView.class);
    target.tvHaveRedeem = Utils.findRequiredViewAsType(source, R.id.tvHaveRedeem, "field 'tvHaveRedeem'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvNoWayRedeem = Utils.findRequiredViewAsType(source, R.id.tvNoWayRedeem, "field 'tvNoWayRedeem'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
    target.tvRecycleTime = Utils.findRequiredViewAsType(source, R.id.tvRecycleTime, "field 'tvRecycleTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoRecycleRecordAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the holder's references to the item views.
    target.tvPtb = null;
    target.tvPtbNum = null;
    target.tvRedeem = null;
    target.tvHaveRedeem = null;
    target.tvDelete = null;
    target.tvNoWayRedeem = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvNickname = null;
    target.tvPaySum = null;
    target.tvRecycleTime = null;
  }
}
