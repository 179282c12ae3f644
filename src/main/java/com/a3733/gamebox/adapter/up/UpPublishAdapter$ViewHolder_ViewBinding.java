/*
 * Resolves each view of a publish-list row from the row's root view and stores it in the matching
 * UpPublishAdapter.ViewHolder field. unbind() can later clear those fields again. The constructor
 * does every lookup at once. unbind() releases the holder by nulling both the view fields and this
 * object's own reference to it.
 */
package com.a3733.gamebox.adapter.up;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpPublishAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  public UpPublishAdapter.ViewHolder target;

  @UiThread
  public UpPublishAdapter$ViewHolder_ViewBinding(UpPublishAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw IllegalStateException naming the field when the id is absent from the
    // row layout.
    target.clContentLayout = Utils.findRequiredView(source, R.id.clContentLayout, "field 'clContentLayout'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btnDown, "field 'btnDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpPublishAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContentLayout = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvVersion = null;
    target.tvSize = null;
    target.btnDown = null;
  }
}
