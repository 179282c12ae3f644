/*
 * Fills ScreenRecordFloating's five view fields from the inflated layout by id, and clears them
 * again on unbind.
 */
package com.a3733.cwbgamebox.widget.floating;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhekouo.yyx.R;

public class ScreenRecordFloating_ViewBinding implements Unbinder {
  public ScreenRecordFloating target;

  @UiThread
  public ScreenRecordFloating_ViewBinding(ScreenRecordFloating target, View source) {
    this.target = target;

    // The required lookups fail when no view with the id exists. The typed lookups also fail when
    // the view has a different class.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.llTime = Utils.findRequiredView(source, R.id.llTime, "field 'llTime'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenRecordFloating target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.ivIcon = null;
    target.tvText = null;
    target.llTime = null;
    target.tvTime = null;
  }
}
