/*
 * Binds and clears the thirteen view fields of GameCrackAdapter.ViewHolder for ButterKnife. The
 * constructor resolves each id under the row root and fails if any is absent. unbind() releases
 * them all and forgets the holder, so a later call throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

/** @noinspection ALL*/
public class GameCrackAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). A null here means the bindings are already
   * cleared.
   */
  public GameCrackAdapter.ViewHolder holder;

  @UiThread
  public GameCrackAdapter$ViewHolder_ViewBinding(GameCrackAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Three fields (layoutItem, layoutAddDate, btnGmUrl) use the untyped lookup because they are
    // declared as View. The rest are cast to their declared classes, and any mismatch throws.
    holder.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    holder.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    holder.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    holder.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    holder.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    holder.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    holder.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    holder.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
    holder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.holder is cleared.
    GameCrackAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Each field assigned in the constructor is nulled here, so a field added to one list must
    // also be added to the other.
    holder.layoutItem = null;
    holder.layoutAddDate = null;
    holder.ivGameIcon = null;
    holder.ivTuijian = null;
    holder.tvTitle = null;
    holder.ivTag = null;
    holder.ivIconTag = null;
    holder.layoutTag = null;
    holder.tvOtherInfo = null;
    holder.tvBriefContent = null;
    holder.downloadButton = null;
    holder.btnGmUrl = null;
    holder.tvDiscount = null;
  }
}
