/*
 * ButterKnife binding that fills CouponGuideView's btnKnow and ivTip from the inflated guide
 * layout and clears them again on unbind.
 */
package com.a3733.gamebox.widget.guideview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CouponGuideView_ViewBinding implements Unbinder {
  public CouponGuideView target;

  @UiThread
  public CouponGuideView_ViewBinding(CouponGuideView target, View source) {
    this.target = target;

    // If an id is missing or the view has the wrong type, this throws an IllegalStateException
    // naming the field.
    target.btnKnow = Utils.findRequiredViewAsType(source, R.id.btnKnow, "field 'btnKnow'", ImageView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.ivTip, "field 'ivTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponGuideView target = this.target;
    // Unbinding works once only. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnKnow = null;
    target.ivTip = null;
  }
}
