/*
 * Looks up the five views of a TransactionXiaoHaoAdapter.ViewHolder in the row view by id, stores
 * them in the holder's fields, and sets those fields back to null on unbind.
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

public class TransactionXiaoHaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TransactionXiaoHaoAdapter.ViewHolder target;

  @UiThread
  public TransactionXiaoHaoAdapter$ViewHolder_ViewBinding(TransactionXiaoHaoAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can clear the same fields later; it becomes null after the
    // first unbind.
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view has another class. A layout mismatch therefore fails here instead of leaving a
    // null field.
    target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
    target.tvXiaoHaoStatus = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoStatus, "field 'tvXiaoHaoStatus'", TextView.class);
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tvLoginTime, "field 'tvLoginTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionXiaoHaoAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one nulled target, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiaoHao = null;
    target.tvXiaoHaoStatus = null;
    target.ivImgPic = null;
    target.tvGameTitle = null;
    target.tvLoginTime = null;
  }
}
