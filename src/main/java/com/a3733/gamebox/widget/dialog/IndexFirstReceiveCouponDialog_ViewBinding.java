/*
 * Looks up ivClose and ivGetFirstReceiveCoupon by id in a view tree and writes them into the
 * dialog's fields; unbind clears them so the dialog no longer holds its views.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * ButterKnife binding of IndexFirstReceiveCouponDialog: assigns the 2 view fields from the bound view and clears them on unbind.
 */
public class IndexFirstReceiveCouponDialog_ViewBinding implements Unbinder {
  private IndexFirstReceiveCouponDialog target;

  @UiThread
  public IndexFirstReceiveCouponDialog_ViewBinding(IndexFirstReceiveCouponDialog target) {
    // With no source given, the lookup runs over the window's decor view, so the dialog's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexFirstReceiveCouponDialog_ViewBinding(IndexFirstReceiveCouponDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws IllegalStateException
    // naming the field.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivGetFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivGetFirstReceiveCoupon, "field 'ivGetFirstReceiveCoupon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFirstReceiveCouponDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivGetFirstReceiveCoupon = null;
  }
}
