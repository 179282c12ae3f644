/*
 * Connects a GameScreenshotsAdapter video holder to the single player view in its layout. The
 * constructor finds the player by id and throws if it is missing or of another type. unbind sets
 * the field back to null, and a second unbind throws because target is already cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class GameScreenshotsAdapter$VideoPlayerHolder_ViewBinding implements Unbinder {
  public GameScreenshotsAdapter.VideoPlayerHolder target;

  @UiThread
  public GameScreenshotsAdapter$VideoPlayerHolder_ViewBinding(
      GameScreenshotsAdapter.VideoPlayerHolder target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameScreenshotsAdapter.VideoPlayerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
