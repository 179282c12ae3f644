/*
 * Connects the eleven views of a game-collection row to a GameCollectHolder and releases them
 * again. The constructor looks up each view by id inside the row view and casts it to the field's
 * type. unbind then clears every field and drops the target, so the holder stops referencing the
 * views. It is meant to run once, after the constructor.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class GameCollectAdapter$GameCollectHolder_ViewBinding implements Unbinder {
  private GameCollectAdapter.GameCollectHolder target;

  @UiThread
  public GameCollectAdapter$GameCollectHolder_ViewBinding(GameCollectAdapter.GameCollectHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the stated
    // class, and the quoted string names the field in that error. layoutContainer is typed only as
    // ViewGroup, so any container class in the layout passes.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", ViewGroup.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvGameIntroduce = Utils.findRequiredViewAsType(source, R.id.tvGameIntroduce, "field 'tvGameIntroduce'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.rlGameLayout = Utils.findRequiredViewAsType(source, R.id.rlGameLayout, "field 'rlGameLayout'", RelativeLayout.class);
    target.cvImage = Utils.findRequiredViewAsType(source, R.id.cvImage, "field 'cvImage'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCollectAdapter.GameCollectHolder target = this.target;
    // Calling unbind a second time throws here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the views themselves are not changed.
    target.layoutContainer = null;
    target.videoPlayer = null;
    target.imgThumb = null;
    target.ivGameIcon = null;
    target.tvDiscount = null;
    target.tvGameName = null;
    target.tvSubTitle = null;
    target.tvGameIntroduce = null;
    target.downloadButton = null;
    target.rlGameLayout = null;
    target.cvImage = null;
  }
}
