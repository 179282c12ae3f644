/*
 * Connects a SelectHolder to the four TextViews of its rule row. The constructor finds each view
 * by id and assigns it to the holder, and unbind later drops those references. Binding happens
 * once, at construction, and calling unbind a second time is an error.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouRuleAdapter$SelectHolder_ViewBinding implements Unbinder {
  public ZhuanyouRuleAdapter.SelectHolder target;

  @UiThread
  public ZhuanyouRuleAdapter$SelectHolder_ViewBinding(ZhuanyouRuleAdapter.SelectHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, and
    // names the field in the message.
    target.tvTransFormPoint = Utils.findRequiredViewAsType(source, R.id.tvTransFormPoint, "field 'tvTransFormPoint'", TextView.class);
    target.tvEncourageMent = Utils.findRequiredViewAsType(source, R.id.tvEncourageMent, "field 'tvEncourageMent'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
    target.tvApplyFor = Utils.findRequiredViewAsType(source, R.id.tvApplyFor, "field 'tvApplyFor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanyouRuleAdapter.SelectHolder target = this.target;
    // A null target means unbind already ran, so repeating it throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer references the row's views.
    target.tvTransFormPoint = null;
    target.tvEncourageMent = null;
    target.tvCondition = null;
    target.tvApplyFor = null;
  }
}
