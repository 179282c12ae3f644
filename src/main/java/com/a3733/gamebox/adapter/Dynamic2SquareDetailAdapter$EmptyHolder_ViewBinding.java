/*
 * Finds the image and tip views of an EmptyHolder by id inside its item view, stores them on the
 * holder, and clears them again when unbind is called.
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

public class Dynamic2SquareDetailAdapter$EmptyHolder_ViewBinding implements Unbinder {
  public Dynamic2SquareDetailAdapter.EmptyHolder target;

  @UiThread
  public Dynamic2SquareDetailAdapter$EmptyHolder_ViewBinding(Dynamic2SquareDetailAdapter.EmptyHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException naming the field. A
    // layout without ivImg or tvTip therefore fails here, at binding time.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dynamic2SquareDetailAdapter.EmptyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTip = null;
  }
}
