/*
 * Binds the holder's videoPlayer field to the JCVideoPlayerInner with id videoPlayer in the row
 * view, and clears it on unbind. Construction fails at once if that view is missing or of another
 * type.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class CommonGameScreenshotsAdapter$VideoPlayerHolder_ViewBinding implements Unbinder {
  public CommonGameScreenshotsAdapter.VideoPlayerHolder holder;

  @UiThread
  public CommonGameScreenshotsAdapter$VideoPlayerHolder_ViewBinding(
      CommonGameScreenshotsAdapter.VideoPlayerHolder holder, View source) {
    this.holder = holder;

    holder.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonGameScreenshotsAdapter.VideoPlayerHolder holder = this.holder;
    // A second unbind finds holder already null and throws, so each binding can be cleared only
    // once.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.videoPlayer = null;
  }
}
