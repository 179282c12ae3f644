/*
 * Binds the title and nested list of a WelfareAdapter.TaskHolder from its row view and releases
 * them on unbind. The tvMore view of the shared item_welfare layout is not bound for this holder.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class WelfareAdapter$TaskHolder_ViewBinding implements Unbinder {
  public WelfareAdapter.TaskHolder target;

  @UiThread
  public WelfareAdapter$TaskHolder_ViewBinding(WelfareAdapter.TaskHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareAdapter.TaskHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind throws the 'already cleared'
    // exception.
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
  }
}
