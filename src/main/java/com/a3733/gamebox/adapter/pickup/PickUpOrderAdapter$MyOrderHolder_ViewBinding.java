/*
 * Attaches the thirteen widgets of one order row to the matching fields of a
 * PickUpOrderAdapter.MyOrderHolder and later detaches them. The constructor looks up each view by
 * id inside the row view and stores it on the holder. unbind then clears the holder's fields, and
 * it may run only once per binding.
 */
package com.a3733.gamebox.adapter.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * 小号交易-我的订单ViewHolder的视图绑定
 */
public class PickUpOrderAdapter$MyOrderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It stays set until unbind, and null afterwards marks the
   * binding as cleared.
   */
  public PickUpOrderAdapter.MyOrderHolder target;

  @UiThread
  public PickUpOrderAdapter$MyOrderHolder_ViewBinding(PickUpOrderAdapter.MyOrderHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view has another type. The quoted text names
    // the field in that error.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    // layout is kept as a plain View, so no type check or cast is done for it.
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpOrderAdapter.MyOrderHolder target = this.target;
    // A second unbind call fails here. The reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the holder from holding on to the row's views after unbinding.
    target.tvResult = null;
    target.tvTime = null;
    target.tvEdit = null;
    target.tvAction = null;
    target.tvChange = null;
    target.layout = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.platformContainer = null;
    target.ivImg = null;
    target.tvServerArea = null;
    target.tvContent = null;
    target.tvPrice = null;
  }
}
