/*
 * Looks up the five views an image screenshot holder needs by id in its row and assigns them to
 * the holder's fields. unbind later sets every one of those fields back to null and drops the
 * stored holder. Calling unbind again throws instead of clearing twice.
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

public class CommonGameScreenshots2Adapter$ViewHolder_ViewBinding implements Unbinder {
  public CommonGameScreenshots2Adapter.ViewHolder target;

  @UiThread
  public CommonGameScreenshots2Adapter$ViewHolder_ViewBinding(CommonGameScreenshots2Adapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from the row, so each listed view must exist in
    // the layout. The AsType variant also checks the view's class.
    target.paddingLeft = Utils.findRequiredView(source, R.id.paddingLeft, "field 'paddingLeft'");
    target.paddingRight = Utils.findRequiredView(source, R.id.paddingRight, "field 'paddingRight'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", RadiusFrameLayout.class);
    target.bgView = Utils.findRequiredView(source, R.id.bgView, "field 'bgView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonGameScreenshots2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paddingLeft = null;
    target.paddingRight = null;
    target.imageView = null;
    target.layoutItem = null;
    target.bgView = null;
  }
}
