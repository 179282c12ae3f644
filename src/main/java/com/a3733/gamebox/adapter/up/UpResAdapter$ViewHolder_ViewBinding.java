/*
 * Fills the nine view fields of UpResAdapter.ViewHolder through id lookups on the row's root view,
 * and clears them in unbind(). Unlike the UpGameViewHolder binding, this one fetches
 * clContentLayout as a ConstraintLayout and scrollViewTag only as a HorizontalScrollView, matching
 * the field types this holder declares.
 */
package com.a3733.gamebox.adapter.up;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpResAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder under binding; it becomes null once unbind() has run.
   */
  public UpResAdapter.ViewHolder target;

  @UiThread
  public UpResAdapter$ViewHolder_ViewBinding(UpResAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws IllegalStateException if the id is missing or the view is not of the
    // requested class. A row layout lacking any of these nine ids therefore cannot produce this
    // holder.
    target.clContentLayout = Utils.findRequiredViewAsType(source, R.id.clContentLayout, "field 'clContentLayout'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.scrollViewTag = Utils.findRequiredViewAsType(source, R.id.scrollViewTag, "field 'scrollViewTag'", HorizontalScrollView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btnDown, "field 'btnDown'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // repeat call throws instead of running a second time.
    UpResAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContentLayout = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.scrollViewTag = null;
    target.layoutTag = null;
    target.tvSize = null;
    target.btnDown = null;
    target.tvUserName = null;
    target.ivAvatar = null;
  }
}
