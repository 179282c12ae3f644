/*
 * Binds the single image view of an image row into the ViewHolder on construction and clears it in
 * unbind; a second unbind then throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BuyXiaoHaoImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BuyXiaoHaoImageAdapter.ViewHolder target;

  @UiThread
  public BuyXiaoHaoImageAdapter$ViewHolder_ViewBinding(BuyXiaoHaoImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with the field name in the message if the layout lacks this id or the view is not an
    // ImageView.
    target.ivXiaHaoImg = Utils.findRequiredViewAsType(source, R.id.ivXiaHaoImg, "field 'ivXiaHaoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivXiaHaoImg = null;
  }
}
