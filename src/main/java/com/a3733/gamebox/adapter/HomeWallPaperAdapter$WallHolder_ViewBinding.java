/*
 * Binds the cover image, picture count, comment count and title views of a wallpaper card into the
 * holder's fields by resource ID, and sets all four fields back to null on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeWallPaperAdapter$WallHolder_ViewBinding implements Unbinder {
  public HomeWallPaperAdapter.WallHolder target;

  @UiThread
  public HomeWallPaperAdapter$WallHolder_ViewBinding(HomeWallPaperAdapter.WallHolder target,
      View source) {
    this.target = target;

    // Each view is required: a missing ID or a view of another type throws instead of leaving the
    // field null.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvPicNumber = Utils.findRequiredViewAsType(source, R.id.tvPicNumber, "field 'tvPicNumber'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWallPaperAdapter.WallHolder target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvPicNumber = null;
    target.tvComments = null;
    target.tvTitle = null;
  }
}
