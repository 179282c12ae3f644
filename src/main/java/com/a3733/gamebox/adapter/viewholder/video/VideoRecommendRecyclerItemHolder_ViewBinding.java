/*
 * Connects the holder's annotated fields to views inside an item view. The constructor looks up
 * each id in the source view, casts the view to its field's type and stores it on the holder.
 * unbind releases the holder and sets every one of those fields to null. It works only once,
 * because a second call throws.
 */
package com.a3733.gamebox.adapter.viewholder.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.video.LikeLayout;
import com.a3733.gamebox.widget.video.RecommendVideo;
import com.like.LikeButton;

public class VideoRecommendRecyclerItemHolder_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; a null value means the bindings were already cleared.
   */
  public VideoRecommendRecyclerItemHolder target;

  @UiThread
  public VideoRecommendRecyclerItemHolder_ViewBinding(VideoRecommendRecyclerItemHolder target,
      View source) {
    this.target = target;

    // The lookup fails at once if an id is missing or has the wrong type, and the quoted field
    // name is included in the error.
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'gsyVideoPlayer'", RecommendVideo.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", LikeLayout.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.likeBtn, "field 'likeBtn'", LikeButton.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", LinearLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
    target.llH5 = Utils.findRequiredViewAsType(source, R.id.llH5, "field 'llH5'", RelativeLayout.class);
    target.ivGameH5 = Utils.findRequiredViewAsType(source, R.id.ivGameH5, "field 'ivGameH5'", ImageView.class);
    target.tvTitleH5 = Utils.findRequiredViewAsType(source, R.id.tvTitleH5, "field 'tvTitleH5'", TextView.class);
    target.tvBriefH5 = Utils.findRequiredViewAsType(source, R.id.tvBriefH5, "field 'tvBriefH5'", TextView.class);
    target.downloadButtonH5 = Utils.findRequiredViewAsType(source, R.id.downloadButtonH5, "field 'downloadButtonH5'", DownloadButton.class);
    target.llFullScreen = Utils.findRequiredViewAsType(source, R.id.llFullScreen, "field 'llFullScreen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecommendRecyclerItemHolder target = this.target;
    // A second unbind is rejected instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the holder.
    this.target = null;

    // After this, getPlayer returns null, and togglePlayback skips its work.
    target.gsyVideoPlayer = null;
    target.likeLayout = null;
    target.likeBtn = null;
    target.tvMessage = null;
    target.tvShare = null;
    target.layoutItem = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.layoutBtn = null;
    target.llH5 = null;
    target.ivGameH5 = null;
    target.tvTitleH5 = null;
    target.tvBriefH5 = null;
    target.downloadButtonH5 = null;
    target.llFullScreen = null;
  }
}
