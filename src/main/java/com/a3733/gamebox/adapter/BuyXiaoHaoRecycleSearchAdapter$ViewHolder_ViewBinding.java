/*
 * Connects the four row views of a search-result holder to their fields by id, and releases them
 * again. The constructor looks each view up in the row through Utils.findRequiredViewAsType, which
 * fails on a missing or wrongly typed view. unbind clears the stored target before it nulls the
 * fields.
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

public class BuyXiaoHaoRecycleSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BuyXiaoHaoRecycleSearchAdapter.ViewHolder target;

  @UiThread
  public BuyXiaoHaoRecycleSearchAdapter$ViewHolder_ViewBinding(
      BuyXiaoHaoRecycleSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
    target.tvXiaoHaoStatus = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoStatus, "field 'tvXiaoHaoStatus'", TextView.class);
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoRecycleSearchAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws here, so the fields are cleared at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiaoHao = null;
    target.tvXiaoHaoStatus = null;
    target.ivImgPic = null;
    target.tvGameTitle = null;
  }
}
