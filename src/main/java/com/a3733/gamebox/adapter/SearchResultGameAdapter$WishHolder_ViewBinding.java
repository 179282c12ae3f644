/*
 * Attaches the message text and the make-wish button of the inline wish row to a WishHolder and
 * clears both on unbind. unbind is valid only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SearchResultGameAdapter$WishHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. It marks whether bindings are still live.
   */
  public SearchResultGameAdapter.WishHolder target;

  @UiThread
  public SearchResultGameAdapter$WishHolder_ViewBinding(SearchResultGameAdapter.WishHolder target,
      View source) {
    this.target = target;

    // Both views must exist in the inflated layout as TextViews, or binding throws with the field
    // name in the message.
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tvEmptyMsg, "field 'tvEmptyMsg'", TextView.class);
    target.btnMakeWish = Utils.findRequiredViewAsType(source, R.id.btnMakeWish, "field 'btnMakeWish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultGameAdapter.WishHolder target = this.target;
    // Throws on repeat unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyMsg = null;
    target.btnMakeWish = null;
  }
}
