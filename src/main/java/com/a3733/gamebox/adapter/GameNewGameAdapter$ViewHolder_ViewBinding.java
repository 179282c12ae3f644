/*
 * Binds nineteen view fields of GameNewGameAdapter.ViewHolder to children found by id under the
 * root view passed in, and reverses the binding in unbind. Most fields are cast to concrete widget
 * types, including DownloadButton and JCVideoPlayerInner. A layout change that swaps one of these
 * widget classes therefore breaks construction with an exception naming the field. llItem,
 * layoutItem, layoutAddDate and btnGmUrl are kept as plain View. The binding holds the holder
 * until unbind, which may be called only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class GameNewGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind, and unbind checks it to reject a repeat
   * call.
   */
  public GameNewGameAdapter.ViewHolder viewHolder;

  @UiThread
  public GameNewGameAdapter$ViewHolder_ViewBinding(GameNewGameAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Every id must be present under source. One missing id stops construction with an exception
    // naming the quoted field, leaving only the fields bound before it set.
    viewHolder.llItem = Utils.findRequiredView(source, R.id.llItem, "field 'llItem'");
    viewHolder.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    viewHolder.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    viewHolder.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
    viewHolder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    viewHolder.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    viewHolder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    viewHolder.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    viewHolder.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    // layoutTag must be a LinearLayout, not just any view group.
    viewHolder.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    viewHolder.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    viewHolder.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    viewHolder.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    viewHolder.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
    viewHolder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    // The player is looked up like any other view. This binding neither starts nor releases
    // playback, so unbind only drops the reference.
    viewHolder.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
    viewHolder.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    // This layoutContainer must be a FrameLayout, unlike the RecommendHolder field of the same
    // name, which expects a NewGameRecommendLayout.
    viewHolder.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", FrameLayout.class);
    viewHolder.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is cleared first so the guard above trips on any later call.
    this.viewHolder = null;

    // After these lines every holder field is null, so holder code that runs after unbind must not
    // dereference them.
    viewHolder.llItem = null;
    viewHolder.layoutItem = null;
    viewHolder.layoutAddDate = null;
    viewHolder.tvAddDate = null;
    viewHolder.ivGameIcon = null;
    viewHolder.ivTuijian = null;
    viewHolder.tvTitle = null;
    viewHolder.tvSubTitle = null;
    viewHolder.ivIconTag = null;
    viewHolder.layoutTag = null;
    viewHolder.tvOtherInfo = null;
    viewHolder.tvBriefContent = null;
    viewHolder.downloadButton = null;
    viewHolder.btnGmUrl = null;
    viewHolder.tvDiscount = null;
    viewHolder.videoPlayer = null;
    viewHolder.imgThumb = null;
    viewHolder.layoutContainer = null;
    viewHolder.tvInfo = null;
  }
}
