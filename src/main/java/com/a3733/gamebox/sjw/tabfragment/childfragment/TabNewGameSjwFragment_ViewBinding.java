/*
 * Binds the newest-games fragment's date label and its container by id, and clears both on unbind.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TabNewGameSjwFragment_ViewBinding implements Unbinder {
  private TabNewGameSjwFragment target;

  @UiThread
  public TabNewGameSjwFragment_ViewBinding(TabNewGameSjwFragment target, View source) {
    this.target = target;

    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
    target.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabNewGameSjwFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddDate = null;
    target.layoutAddDate = null;
  }
}
