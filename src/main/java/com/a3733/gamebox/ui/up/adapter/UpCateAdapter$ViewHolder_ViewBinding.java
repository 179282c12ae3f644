/*
 * Binds the category cell's title text and selection icon onto a ViewHolder from its item view,
 * and clears them again on unbind.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UpCateAdapter.ViewHolder target;

  @UiThread
  public UpCateAdapter$ViewHolder_ViewBinding(UpCateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain both views.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpCateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.ivSelected = null;
  }
}
