/*
 * Connects an UpDraftsAdapter.ViewHolder to its two text views. The constructor finds tvContent
 * and tvTime by id and stores them. unbind nulls both fields and may run only once per binding.
 */
package com.a3733.cwbgamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.cwbgamebox.adapter.UpDraftsAdapter;
import com.zhekouo.yyx.R;

/**
 * ButterKnife binding of UpDraftsAdapter.ViewHolder: assigns the 2 view fields from the bound view and clears them on unbind.
 */
public class UpDraftsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpDraftsAdapter.ViewHolder target;

  @UiThread
  public UpDraftsAdapter$ViewHolder_ViewBinding(UpDraftsAdapter.ViewHolder target, View source) {
    this.target = target;

    // If either id is missing or the view is not a TextView, the lookup throws with the quoted
    // field name.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDraftsAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTime = null;
  }
}
