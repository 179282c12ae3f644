/*
 * Connects a video screenshot holder's player field to the player view in its row, and later
 * disconnects it. The constructor finds the view by id. unbind clears both the stored holder and
 * the field.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class CommonGameScreenshots2Adapter$VideoPlayerHolder_ViewBinding implements Unbinder {
  public CommonGameScreenshots2Adapter.VideoPlayerHolder target;

  @UiThread
  public CommonGameScreenshots2Adapter$VideoPlayerHolder_ViewBinding(CommonGameScreenshots2Adapter.VideoPlayerHolder target,
      View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonGameScreenshots2Adapter.VideoPlayerHolder target = this.target;
    // A second unbind finds the holder already cleared and throws, so each binding is unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
