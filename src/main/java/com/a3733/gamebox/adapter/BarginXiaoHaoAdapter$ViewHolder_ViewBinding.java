/*
 * Finds each of the seven views that a row of the first bargain list needs inside the row view and
 * stores them on the holder. unbind clears them. Unlike the second list's binding there is no
 * real-price view. The constructor has to run before onBind reads any field, and unbind works once
 * only, since a second call finds no holder and throws IllegalStateException.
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

public class BarginXiaoHaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BarginXiaoHaoAdapter.ViewHolder holder;

  @UiThread
  public BarginXiaoHaoAdapter$ViewHolder_ViewBinding(BarginXiaoHaoAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    // A missing id or a wrong view type in item_xiaohao_bargin throws at once, and the error names
    // the quoted field.
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvGameServer = Utils.findRequiredViewAsType(source, R.id.tvGameServer, "field 'tvGameServer'", TextView.class);
    target.tvPutOnDays = Utils.findRequiredViewAsType(source, R.id.tvPutOnDays, "field 'tvPutOnDays'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarginXiaoHaoAdapter.ViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder first is what makes a second unbind trip the null check above.
    this.holder = null;

    // Nulling the fields lets the row views be released while the holder object lives on.
    target.ivImgPic = null;
    target.tvGameName = null;
    target.tvSubTitle = null;
    target.tvGameServer = null;
    target.tvPutOnDays = null;
    target.tvPrice = null;
    target.platformContainer = null;
  }
}
