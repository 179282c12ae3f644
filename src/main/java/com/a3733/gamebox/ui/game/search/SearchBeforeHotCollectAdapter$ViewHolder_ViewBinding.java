/*
 * Connects a list row holder's rank image, rank number, name and tag image fields to the views
 * with matching ids in the row. Each lookup fails if its view is missing or has the wrong type.
 * unbind nulls the fields and the target, so calling it a second time throws IllegalStateException
 * instead of clearing twice.
 */
package com.a3733.gamebox.ui.game.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SearchBeforeHotCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchBeforeHotCollectAdapter.ViewHolder target;

  @UiThread
  public SearchBeforeHotCollectAdapter$ViewHolder_ViewBinding(SearchBeforeHotCollectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivNumber = Utils.findRequiredViewAsType(source, R.id.ivNumber, "field 'ivNumber'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBeforeHotCollectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.ivNumber = null;
    target.tvNumber = null;
    target.tvName = null;
    target.ivTag = null;
  }
}
