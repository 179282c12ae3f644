/*
 * Looks up the name text and the tick view of a server filter row by id and stores them in the
 * holder, then clears both on unbind. A second unbind throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class OpenAccountServersFilterAdapter$ItemHolder_ViewBinding implements Unbinder {
  public OpenAccountServersFilterAdapter.ItemHolder target;

  @UiThread
  public OpenAccountServersFilterAdapter$ItemHolder_ViewBinding(OpenAccountServersFilterAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The tick is bound as a plain View with findRequiredView, with no type cast, because the
    // holder only changes its visibility.
    target.tick = Utils.findRequiredView(source, R.id.iv_tick, "field 'tick'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAccountServersFilterAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tick = null;
  }
}
