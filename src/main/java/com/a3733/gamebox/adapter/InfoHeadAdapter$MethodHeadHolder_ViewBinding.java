/*
 * Binds the title picture and title text of InfoHeadAdapter.MethodHeadHolder from its item view,
 * and nulls them on unbind(). MethodHeadHolder's constructor starts the binding, so
 * item_info_method_head must contain both ids as an ImageView and a TextView, or binding throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class InfoHeadAdapter$MethodHeadHolder_ViewBinding implements Unbinder {
  public InfoHeadAdapter.MethodHeadHolder target;

  @UiThread
  public InfoHeadAdapter$MethodHeadHolder_ViewBinding(InfoHeadAdapter.MethodHeadHolder target,
      View source) {
    this.target = target;

    target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoHeadAdapter.MethodHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind() throw.
    this.target = null;

    target.ivTitlePic = null;
    target.tvTitle = null;
  }
}
