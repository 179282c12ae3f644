/*
 * Copies the six row views of a trade listing item into the matching fields of
 * TransactionCollectXiaohaoAdapter.ViewHolder, finding each by id under the source view. The
 * constructor does all the lookups and keeps the holder. unbind later clears those fields and the
 * kept reference, and can succeed only once per binding.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TransactionCollectXiaohaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings are already
   * gone.
   */
  public TransactionCollectXiaohaoAdapter.ViewHolder target;

  @UiThread
  public TransactionCollectXiaohaoAdapter$ViewHolder_ViewBinding(
      TransactionCollectXiaohaoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source, so the
    // row layout must contain all six ids.
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvQufu = Utils.findRequiredViewAsType(source, R.id.tvQufu, "field 'tvQufu'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llPlatform = Utils.findRequiredViewAsType(source, R.id.llPlatform, "field 'llPlatform'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionCollectXiaohaoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgPic = null;
    target.tvGameName = null;
    target.tvInfo = null;
    target.tvQufu = null;
    target.tvPrice = null;
    target.llPlatform = null;
  }
}
