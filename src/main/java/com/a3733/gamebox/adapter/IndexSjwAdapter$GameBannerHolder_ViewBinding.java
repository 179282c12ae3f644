/*
 * Fills the five view fields of a GameBannerHolder from its item view, and clears them again in
 * unbind(). The constructor resolves each id under source. unbind() detaches the holder first and
 * then nulls every field, so the holder no longer references the item's views.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class IndexSjwAdapter$GameBannerHolder_ViewBinding implements Unbinder {
  public IndexSjwAdapter.GameBannerHolder target;

  @UiThread
  public IndexSjwAdapter$GameBannerHolder_ViewBinding(IndexSjwAdapter.GameBannerHolder target,
      View source) {
    this.target = target;

    target.rlBottomIconLayout = Utils.findRequiredViewAsType(source, R.id.rlBottomIconLayout, "field 'rlBottomIconLayout'", RelativeLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // layoutItem keeps the plain View type, so no cast is checked for it, but a missing id still
    // throws.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSjwAdapter.GameBannerHolder target = this.target;
    // Because target is cleared before the fields, a repeated unbind() throws instead of nulling
    // an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBottomIconLayout = null;
    target.ivThumb = null;
    target.ivIcon = null;
    target.layoutItem = null;
    target.tvTitle = null;
  }
}
