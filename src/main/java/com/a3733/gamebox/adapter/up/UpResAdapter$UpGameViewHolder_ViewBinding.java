/*
 * Looks up the nine views of an UpResAdapter.UpGameViewHolder row by id and writes them into the
 * holder's fields; unbind() later nulls them. Each lookup also checks the view's class.
 * scrollViewTag must be a ListHorizontalScrollView, not just any View, because the holder declares
 * its field with that type.
 */
package com.a3733.gamebox.adapter.up;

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

public class UpResAdapter$UpGameViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(). unbind() reads it, fails if it is already
   * null, and clears it before touching the view fields.
   */
  public UpResAdapter.UpGameViewHolder target;

  @UiThread
  public UpResAdapter$UpGameViewHolder_ViewBinding(UpResAdapter.UpGameViewHolder target,
      View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tvUpName, "field 'tvUpName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.btnTry = Utils.findRequiredViewAsType(source, R.id.btnTry, "field 'btnTry'", TextView.class);
    // A row whose scrollViewTag is a plain HorizontalScrollView fails here with
    // IllegalStateException from the class check.
    target.scrollViewTag = Utils.findRequiredViewAsType(source, R.id.scrollViewTag, "field 'scrollViewTag'", ListHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpResAdapter.UpGameViewHolder target = this.target;
    // A second unbind() on the same binding ends here, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
