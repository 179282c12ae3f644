/*
 * Copies the six row views of a trade listing item into the matching fields of
 * TransactionConclusionAdapter.ViewHolder, finding each by id under the source view. The
 * constructor does the lookups and keeps the holder, and unbind clears the fields and that
 * reference.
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

public class TransactionConclusionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  public TransactionConclusionAdapter.ViewHolder target;

  @UiThread
  public TransactionConclusionAdapter$ViewHolder_ViewBinding(
      TransactionConclusionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source, so the row layout must hold all six
    // ids.
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPutOnDays = Utils.findRequiredViewAsType(source, R.id.tvPutOnDays, "field 'tvPutOnDays'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionConclusionAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgPic = null;
    target.tvGameName = null;
    target.tvTitle = null;
    target.tvPutOnDays = null;
    target.tvPrice = null;
    target.tvRecharge = null;
  }
}
