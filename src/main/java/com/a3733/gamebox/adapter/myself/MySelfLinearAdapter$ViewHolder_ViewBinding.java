/*
 * Binds the holder's layoutContainer field to the LinearLayout with id layoutContainer inside the
 * given root view, and clears that field again on unbind.
 */
package com.a3733.gamebox.adapter.myself;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MySelfLinearAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MySelfLinearAdapter.ViewHolder target;

  @UiThread
  public MySelfLinearAdapter$ViewHolder_ViewBinding(MySelfLinearAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field in its message, if the id is missing from source or the view found
    // there is not a LinearLayout.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelfLinearAdapter.ViewHolder target = this.target;
    // The target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
  }
}
