/*
 * Wires the screenshot row holder to its five views: two padding spacers, the image, the rounded
 * frame that takes clicks, and a background image. Each lookup throws during construction if its
 * id is absent or the view has another type.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusFrameLayout;

public class CommonGameScreenshotsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CommonGameScreenshotsAdapter.ViewHolder holder;

  @UiThread
  public CommonGameScreenshotsAdapter$ViewHolder_ViewBinding(
      CommonGameScreenshotsAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.paddingLeft = Utils.findRequiredView(source, R.id.paddingLeft, "field 'paddingLeft'");
    holder.paddingRight = Utils.findRequiredView(source, R.id.paddingRight, "field 'paddingRight'");
    holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    holder.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", RadiusFrameLayout.class);
    holder.bgView = Utils.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonGameScreenshotsAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind throws at the
    // null check above. After unbind all five view fields are null, so the holder needs a new
    // binding before reuse.
    this.holder = null;

    holder.paddingLeft = null;
    holder.paddingRight = null;
    holder.imageView = null;
    holder.layoutItem = null;
    holder.bgView = null;
  }
}
