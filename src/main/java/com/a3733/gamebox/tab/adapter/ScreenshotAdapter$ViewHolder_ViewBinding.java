/*
 * Links a ScreenshotAdapter.ViewHolder to its single image view. The constructor looks it up by
 * id, and unbind clears it again.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ScreenshotAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ScreenshotAdapter.ViewHolder target;

  @UiThread
  public ScreenshotAdapter$ViewHolder_ViewBinding(ScreenshotAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at holder creation if the row has no image view with this id.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenshotAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.iv = null;
  }
}
