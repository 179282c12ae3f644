/*
 * Binds the single player view of the video row to its holder field by id, and unbind clears it so
 * the holder stops referencing the view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class CwbGameScreenshotsAdapter$VideoPlayerHolder_ViewBinding implements Unbinder {
  public CwbGameScreenshotsAdapter.VideoPlayerHolder target;

  @UiThread
  public CwbGameScreenshotsAdapter$VideoPlayerHolder_ViewBinding(CwbGameScreenshotsAdapter.VideoPlayerHolder target, View source) {
    this.target = target;

    // Butter Knife throws here if the layout has no view with this id or it is not a
    // JCVideoPlayerInner, naming the field in the message.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CwbGameScreenshotsAdapter.VideoPlayerHolder target = this.target;
    // A second unbind call fails loudly instead of silently doing nothing, because target is
    // nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
