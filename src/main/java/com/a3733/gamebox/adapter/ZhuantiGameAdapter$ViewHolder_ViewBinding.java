/*
 * Attaches the nine views of an item_zhuanti_game row, from the thumbnail container to the
 * DownloadButton, to ZhuantiGameAdapter.ViewHolder, and sets them all back to null in unbind. The
 * holder calls applyScale right after binding, so layoutThumb and viewPlayer must be set here
 * first.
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

public class ZhuantiGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ZhuantiGameAdapter.ViewHolder target;

  @UiThread
  public ZhuantiGameAdapter$ViewHolder_ViewBinding(ZhuantiGameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layoutThumb and viewPlayer are kept as plain Views; the holder only changes their size,
    // visibility and clickability.
    target.layoutThumb = Utils.findRequiredView(source, R.id.layoutThumb, "field 'layoutThumb'");
    // Typed lookups cast the found view to the given class and fail, naming the field, when the id
    // is missing.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'",
        ImageView.class);
    target.viewPlayer = Utils.findRequiredView(source, R.id.viewPlayer, "field 'viewPlayer'");
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'",
        ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'",
        TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'",
        LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'",
        TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'",
        TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'",
        DownloadButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuantiGameAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than passing silently, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutThumb = null;
    target.ivThumb = null;
    target.viewPlayer = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
  }
}
