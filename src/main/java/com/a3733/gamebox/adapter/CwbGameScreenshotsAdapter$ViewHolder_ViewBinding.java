/*
 * Looks up the five views of a screenshot row by id and stores them in the holder's fields; unbind
 * clears them again so the holder stops referencing them. A binding can be unbound only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusFrameLayout;

public class CwbGameScreenshotsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CwbGameScreenshotsAdapter.ViewHolder target;

  @UiThread
  public CwbGameScreenshotsAdapter$ViewHolder_ViewBinding(CwbGameScreenshotsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the row layout lacks this id; the typed lookups also throw on
    // a type mismatch, naming the field in the message.
    target.paddingLeft = Utils.findRequiredView(source, R.id.paddingLeft, "field 'paddingLeft'");
    target.paddingRight = Utils.findRequiredView(source, R.id.paddingRight, "field 'paddingRight'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", RadiusFrameLayout.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CwbGameScreenshotsAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind hits this check rather than
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paddingLeft = null;
    target.paddingRight = null;
    target.imageView = null;
    target.layoutItem = null;
    target.bgView = null;
  }
}
