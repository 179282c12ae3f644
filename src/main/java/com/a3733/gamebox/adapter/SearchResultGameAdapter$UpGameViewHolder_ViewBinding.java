/*
 * Attaches nine views from an inflated up-game row to the fields of an UpGameViewHolder and later
 * detaches them. Each view is found by resource id and must be of the field's declared class. The
 * constructor fills the fields. unbind clears them and may be called only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;

public class SearchResultGameAdapter$UpGameViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  public SearchResultGameAdapter.UpGameViewHolder target;

  @UiThread
  public SearchResultGameAdapter$UpGameViewHolder_ViewBinding(
      SearchResultGameAdapter.UpGameViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not an
    // ImageView. The quoted field name appears in that error so the failing binding can be
    // identified.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tvUpName, "field 'tvUpName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.btnTry = Utils.findRequiredViewAsType(source, R.id.btnTry, "field 'btnTry'", TextView.class);
    // The layout must contain the app's ListHorizontalScrollView at this id, not just any scroll
    // view, or the type check fails.
    target.scrollViewTag = Utils.findRequiredViewAsType(source, R.id.scrollViewTag, "field 'scrollViewTag'", ListHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultGameAdapter.UpGameViewHolder target = this.target;
    // A second unbind is treated as a caller error and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the holder's fields, so this binder also stops holding the
    // holder.
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.layoutTag = null;
    target.tvSize = null;
    target.ivAvatar = null;
    target.tvUpName = null;
    target.tvInfo = null;
    target.btnTry = null;
    target.scrollViewTag = null;
  }
}
