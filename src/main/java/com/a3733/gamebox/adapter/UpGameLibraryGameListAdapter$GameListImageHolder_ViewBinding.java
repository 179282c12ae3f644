/*
 * Wires the seven views of the image-style game row into a GameListImageHolder's fields and clears
 * them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, so a layout that
 * lacks one of these ids, or holds a different view class under it, fails when the holder is built
 * rather than later at bind time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpGameLibraryGameListAdapter$GameListImageHolder_ViewBinding implements Unbinder {
  public UpGameLibraryGameListAdapter.GameListImageHolder target;

  @UiThread
  public UpGameLibraryGameListAdapter$GameListImageHolder_ViewBinding(
      UpGameLibraryGameListAdapter.GameListImageHolder target, View source) {
    this.target = target;

    // Lookups run in this order, so if several ids are missing, the first one listed here is the
    // one that throws.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.ivMask = Utils.findRequiredViewAsType(source, R.id.ivMask, "field 'ivMask'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGameLibraryGameListAdapter.GameListImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's own reference before the fields turns any repeated unbind into the
    // exception above instead of a silent second clear.
    this.target = null;

    target.ivBg = null;
    target.cl = null;
    target.ivMask = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.tvType = null;
  }
}
