/*
 * Binds the twelve views of a GameNewGameRecommendAdapter.ViewHolder, the ordinary game row, and
 * drops them again in unbind. Each lookup stores a view from the inflated item layout into the
 * matching holder field, and unbind nulls every one of those fields after detaching the target.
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

public class GameNewGameRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameNewGameRecommendAdapter.ViewHolder target;

  /**
   * Must run on the UI thread; source is the row's root view, and a missing or mistyped id makes
   * the lookup throw with the quoted field name in the message.
   */
  @UiThread
  public GameNewGameRecommendAdapter$ViewHolder_ViewBinding(GameNewGameRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layoutItem, layoutTopBar and btnGmUrl are used by the holder only through View methods, so
    // they are bound without a type cast.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.layoutTopBar = Utils.findRequiredView(source, R.id.layoutTopBar, "field 'layoutTopBar'");
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of nulling the
    // fields again.
    this.target = null;

    target.layoutItem = null;
    target.layoutTopBar = null;
    target.tvTopTitle = null;
    target.btnMore = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.btnGmUrl = null;
  }
}
