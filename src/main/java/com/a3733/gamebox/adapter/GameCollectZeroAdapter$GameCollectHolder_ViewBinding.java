/*
 * Wires each view field of a GameCollectZeroAdapter.GameCollectHolder to its child in the item
 * layout, and later clears them, by implementing ButterKnife's Unbinder. The constructor looks up
 * twelve ids under the given root view and stores the views on the holder. unbind() nulls the same
 * twelve fields and drops the holder reference, so it can succeed only once per binding.
 */
package com.a3733.gamebox.adapter;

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

/** @noinspection ALL*/
public class GameCollectZeroAdapter$GameCollectHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  public GameCollectZeroAdapter.GameCollectHolder holder;

  /**
   * Must run on the UI thread because it reads the view hierarchy under source.
   */
  @UiThread
  public GameCollectZeroAdapter$GameCollectHolder_ViewBinding(
      GameCollectZeroAdapter.GameCollectHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class, and the quoted string names the field in that error. Every field here is required, so
    // the layout must contain all twelve ids.
    holder.rlGameLayout = Utils.findRequiredViewAsType(source, R.id.rlGameLayout, "field 'rlGameLayout'", RelativeLayout.class);
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    holder.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    holder.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    holder.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    holder.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    holder.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    holder.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    holder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before clearing it, so the nulling below still has the holder to
    // work on.
    GameCollectZeroAdapter.GameCollectHolder holder = this.holder;
    // A second call throws instead of silently doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Releases the view references so the holder no longer keeps the item layout reachable.
    holder.rlGameLayout = null;
    holder.ivGameIcon = null;
    holder.ivTuijian = null;
    holder.tvTitle = null;
    holder.tvSubTitle = null;
    holder.ivTag = null;
    holder.ivIconTag = null;
    holder.layoutTag = null;
    holder.tvOtherInfo = null;
    holder.tvBriefContent = null;
    holder.downloadButton = null;
    holder.tvDiscount = null;
  }
}
