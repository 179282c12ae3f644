/*
 * Connects HomeDownAct2Adapter.ActivityRulesHolder's tvRules field to the TextView with the same
 * id in the rules row, and clears it on unbind. ButterKnife.bind in the holder's constructor
 * locates this class by name and calls this constructor.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeDownAct2Adapter$ActivityRulesHolder_ViewBinding implements Unbinder {
  public HomeDownAct2Adapter.ActivityRulesHolder target;

  @UiThread
  public HomeDownAct2Adapter$ActivityRulesHolder_ViewBinding(HomeDownAct2Adapter.ActivityRulesHolder target,
      View source) {
    this.target = target;

    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDownAct2Adapter.ActivityRulesHolder target = this.target;
    // Target is nulled before the field, so calling unbind a second time on this instance throws
    // instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRules = null;
  }
}
