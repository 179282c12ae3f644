/*
 * Binds the three views of one video row into its holder and releases them again. The constructor
 * runs before the holder is used, and unbind may run only once.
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

public class BuyXiaoHaoVideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  public BuyXiaoHaoVideoAdapter.VideoHolder target;

  @UiThread
  public BuyXiaoHaoVideoAdapter$VideoHolder_ViewBinding(BuyXiaoHaoVideoAdapter.VideoHolder target,
                                                        View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the row layout or the view has another type.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoVideoAdapter.VideoHolder target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideo = null;
    target.ivCheck = null;
    target.tvTime = null;
  }
}
