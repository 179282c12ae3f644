/*
 * Copies the views of one staggered trade card into its holder's fields and clears them again. The
 * constructor looks up each view in the inflated item by id and type before the holder is used.
 * unbind then drops the holder and each of its view references, and may run only once per binding.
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

public class BuyXiaoHaoStaggeredAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  public BuyXiaoHaoStaggeredAdapter.ViewHolder target;

  @UiThread
  public BuyXiaoHaoStaggeredAdapter$ViewHolder_ViewBinding(
      BuyXiaoHaoStaggeredAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, so the layout must hold all eight views.
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvRealRecharge = Utils.findRequiredViewAsType(source, R.id.tvRealRecharge, "field 'tvRealRecharge'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoStaggeredAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgPic = null;
    target.ivPlay = null;
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvDescribe = null;
    target.tvPrice = null;
    target.tvRealRecharge = null;
    target.llContent = null;
  }
}
