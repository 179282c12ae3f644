/*
 * Binds the single option text view of an inner filter cell by id into the holder and sets it back
 * to null on unbind. A second unbind call finds no target and throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class OpenAccountSortFilterInnerAdapter$ItemHolder_ViewBinding implements Unbinder {
  public OpenAccountSortFilterInnerAdapter.ItemHolder target;

  @UiThread
  public OpenAccountSortFilterInnerAdapter$ItemHolder_ViewBinding(OpenAccountSortFilterInnerAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // The id must resolve to a TextView, or the lookup throws while the cell is being created.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAccountSortFilterInnerAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
