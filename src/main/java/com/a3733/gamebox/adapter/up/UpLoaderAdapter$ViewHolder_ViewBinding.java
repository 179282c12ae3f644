/*
 * Connects the UP-user row holder to its layout. The constructor finds the six views by id, checks
 * that each has the expected widget type, and stores them in the holder; unbind clears the target
 * and then the fields. A missing view or a wrong type makes construction throw, so the layout must
 * keep these ids and widget types.
 */
package com.a3733.gamebox.adapter.up;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpLoaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UpLoaderAdapter.ViewHolder target;

  @UiThread
  public UpLoaderAdapter$ViewHolder_ViewBinding(UpLoaderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.clCollectLayout = Utils.findRequiredViewAsType(source, R.id.clCollectLayout, "field 'clCollectLayout'", ConstraintLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tvFocusNum, "field 'tvFocusNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    target.btnFocus = Utils.findRequiredViewAsType(source, R.id.btnFocus, "field 'btnFocus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoaderAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clCollectLayout = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvFocusNum = null;
    target.tvFansNum = null;
    target.btnFocus = null;
  }
}
