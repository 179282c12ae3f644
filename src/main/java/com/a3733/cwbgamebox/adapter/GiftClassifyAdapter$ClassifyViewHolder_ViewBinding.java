/*
 * Connects a ClassifyViewHolder to its views. The constructor looks up iv_select and tv_title in
 * the source view and stores them on the holder. unbind later nulls the same two fields. Only one
 * unbind per binding is allowed.
 */
package com.a3733.cwbgamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.cwbgamebox.adapter.GiftClassifyAdapter;
import com.zhekouo.yyx.R;

/**
 * ButterKnife binding of GiftClassifyAdapter.ClassifyViewHolder: assigns the 2 view fields from the bound view and clears them on unbind.
 */
public class GiftClassifyAdapter$ClassifyViewHolder_ViewBinding implements Unbinder {
  private GiftClassifyAdapter.ClassifyViewHolder target;

  @UiThread
  public GiftClassifyAdapter$ClassifyViewHolder_ViewBinding(GiftClassifyAdapter.ClassifyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming field 'ivSelect', when the id is missing or the view
    // is not an ImageView.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftClassifyAdapter.ClassifyViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the holder before clearing the holder's fields.
    this.target = null;

    target.ivSelect = null;
    target.tvTitle = null;
  }
}
