/*
 * Finds the title text and the delete icon of a TransactionXiaoHaoGameSearchAdapter.ViewHolder by
 * id, assigns them to the holder, and nulls them on unbind.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TransactionXiaoHaoGameSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TransactionXiaoHaoGameSearchAdapter.ViewHolder target;

  @UiThread
  public TransactionXiaoHaoGameSearchAdapter$ViewHolder_ViewBinding(
          TransactionXiaoHaoGameSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has the wrong
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionXiaoHaoGameSearchAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDelete = null;
  }
}
