/*
 * Binds the group title text and the nested grid of a sort filter row by id into the holder, and
 * clears both on unbind. Calling unbind twice throws an IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class OpenAccountSortFilterAdapter$ItemHolder_ViewBinding implements Unbinder {
  public OpenAccountSortFilterAdapter.ItemHolder target;

  @UiThread
  public OpenAccountSortFilterAdapter$ItemHolder_ViewBinding(OpenAccountSortFilterAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The nested grid id must resolve to an HMRecyclerView, or the lookup throws and the row
    // cannot be built.
    target.rv = Utils.findRequiredViewAsType(source, R.id.sort_inner_rv, "field 'rv'", HMRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAccountSortFilterAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rv = null;
  }
}
