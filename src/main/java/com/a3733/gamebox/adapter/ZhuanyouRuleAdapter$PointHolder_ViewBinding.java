/*
 * Connects a PointHolder to the views in its row layout. The constructor looks up four views by id
 * and stores them in the holder's fields, and unbind releases them again. Construction must come
 * first, and unbind may run only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouRuleAdapter$PointHolder_ViewBinding implements Unbinder {
  public ZhuanyouRuleAdapter.PointHolder target;

  @UiThread
  public ZhuanyouRuleAdapter$PointHolder_ViewBinding(ZhuanyouRuleAdapter.PointHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.tvPointDetail = Utils.findRequiredViewAsType(source, R.id.tvPointDetail, "field 'tvPointDetail'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    // This view is stored untyped because tvRefreshZYD is declared as a plain View.
    target.tvRefreshZYD = Utils.findRequiredView(source, R.id.tvRefreshZYD, "field 'tvRefreshZYD'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanyouRuleAdapter.PointHolder target = this.target;
    // A second unbind fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoint = null;
    target.tvPointDetail = null;
    target.tvTips = null;
    target.tvRefreshZYD = null;
  }
}
