/*
 * Wires a VideoBannerHolder's view fields to children of a given root view, and clears them again
 * later. The constructor looks up each id with Utils.findRequiredViewAsType, which throws if a
 * view is absent or has another type, so a layout missing any of the seven views fails right away.
 * unbind nulls the same fields and can succeed only once per binding.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class VideoBannerHolder_ViewBinding implements Unbinder {
  public VideoBannerHolder target;

  @UiThread
  public VideoBannerHolder_ViewBinding(VideoBannerHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error message if the lookup fails; the id and class
    // are what select and check the view.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the check above instead of
    // writing to the holder again.
    this.target = null;

    target.videoPlayer = null;
    target.downloadButton = null;
    target.ivIcon = null;
    target.tvDiscount = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.tvDesc = null;
  }
}
