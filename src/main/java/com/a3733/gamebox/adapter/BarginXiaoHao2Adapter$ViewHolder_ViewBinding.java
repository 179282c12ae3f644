/*
 * Finds each of the eight views that a row of the second bargain list needs inside the row view
 * and stores them on the holder. unbind clears them again. The constructor has to run before the
 * holder's onBind reads any field. unbind works once only, because it drops the stored holder and
 * a second call then throws IllegalStateException.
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

public class BarginXiaoHao2Adapter$ViewHolder_ViewBinding implements Unbinder {
  public BarginXiaoHao2Adapter.ViewHolder holder;

  @UiThread
  public BarginXiaoHao2Adapter$ViewHolder_ViewBinding(BarginXiaoHao2Adapter.ViewHolder target,
      View source) {
    this.holder = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type. The quoted field name appears in that error. Every id here must therefore
    // exist in item_xiaohao_bargin2.
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvGameServer = Utils.findRequiredViewAsType(source, R.id.tvGameServer, "field 'tvGameServer'", TextView.class);
    target.tvPutOnDays = Utils.findRequiredViewAsType(source, R.id.tvPutOnDays, "field 'tvPutOnDays'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tvRealPrice, "field 'tvRealPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarginXiaoHao2Adapter.ViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder is what makes the null check above fail on a repeated unbind, instead of
    // running the nulling twice.
    this.holder = null;

    // Dropping these references lets the row views be released even while the holder object stays
    // alive.
    target.ivImgPic = null;
    target.tvGameName = null;
    target.tvSubTitle = null;
    target.tvGameServer = null;
    target.tvPutOnDays = null;
    target.tvPrice = null;
    target.platformContainer = null;
    target.tvRealPrice = null;
  }
}
