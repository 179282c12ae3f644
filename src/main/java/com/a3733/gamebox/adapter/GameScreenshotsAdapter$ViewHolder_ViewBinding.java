/*
 * Connects a GameScreenshotsAdapter image holder to its two spacer views, its image and its
 * clickable container. The constructor finds each one by id and stores it in the holder, and
 * unbind clears them, throwing if it is called twice.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameScreenshotsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameScreenshotsAdapter.ViewHolder target;

  @UiThread
  public GameScreenshotsAdapter$ViewHolder_ViewBinding(GameScreenshotsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The spacers and the container are looked up without a type check because the holder uses
    // them only as plain views. The image must be an ImageView, or the lookup throws.
    target.paddingLeft = Utils.findRequiredView(source, R.id.paddingLeft, "field 'paddingLeft'");
    target.paddingRight = Utils.findRequiredView(source, R.id.paddingRight, "field 'paddingRight'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameScreenshotsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paddingLeft = null;
    target.paddingRight = null;
    target.imageView = null;
    target.layoutItem = null;
  }
}
