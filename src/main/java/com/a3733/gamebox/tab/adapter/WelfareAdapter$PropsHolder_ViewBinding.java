/*
 * Binds the title, nested list and tvMore views of a WelfareAdapter.PropsHolder from its row view,
 * and releases them on unbind. The constructor looks up each view by id in the row. Unbind drops
 * the holder and each view reference, so a second unbind fails.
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

public class WelfareAdapter$PropsHolder_ViewBinding implements Unbinder {
  public WelfareAdapter.PropsHolder target;

  @UiThread
  public WelfareAdapter$PropsHolder_ViewBinding(WelfareAdapter.PropsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareAdapter.PropsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.tvMore = null;
  }
}
