/*
 * Wires the single TextView of a filter-list row into its holder, and later clears it. The
 * constructor looks the view up in the row and assigns it to the holder, and unbind nulls it again
 * so the holder no longer keeps the view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameBtFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameBtFilterAdapter.ViewHolder target;

  @UiThread
  public GameBtFilterAdapter$ViewHolder_ViewBinding(GameBtFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.textView is missing from the row or is not a TextView.
    // The quoted field name goes into that error message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameBtFilterAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
