/*
 * Wires the view fields of GameNewGameAdapter.HeaderHolder to child views found by id under a
 * given root view, and clears them again on unbind. The constructor fills all sixteen fields in
 * one pass. If the layout lacks any listed id, or holds a view of another type, it fails there
 * rather than at first use. unbind may run only once per binding: it drops the holder reference,
 * then nulls each field so the holder no longer keeps the views alive.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class GameNewGameAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. The constructor sets it, and unbind sets it to null, which
   * then serves as the marker that bindings were cleared.
   */
  public GameNewGameAdapter.HeaderHolder headerHolder;

  @UiThread
  public GameNewGameAdapter$HeaderHolder_ViewBinding(GameNewGameAdapter.HeaderHolder headerHolder,
      View source) {
    this.headerHolder = headerHolder;
    // Each lookup searches source by id and casts the view to the given class. The quoted string
    // names the field in the exception thrown if the view is absent or of another type.
    headerHolder.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    headerHolder.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    headerHolder.tvRankName = Utils.findRequiredViewAsType(source, R.id.tvRankName, "field 'tvRankName'", TextView.class);
    // layoutTop is taken as a plain View, so no check is made on its type.
    headerHolder.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    // The numbered groups (ivTop, tvDownCount, btnDownload and tvTitle, each with suffixes 1 to 3)
    // are each looked up by their own id. Removing one of the three from the layout breaks
    // construction.
    headerHolder.ivTop1 = Utils.findRequiredViewAsType(source, R.id.ivTop1, "field 'ivTop1'", ImageView.class);
    headerHolder.ivTop2 = Utils.findRequiredViewAsType(source, R.id.ivTop2, "field 'ivTop2'", ImageView.class);
    headerHolder.ivTop3 = Utils.findRequiredViewAsType(source, R.id.ivTop3, "field 'ivTop3'", ImageView.class);
    headerHolder.tvDownCount1 = Utils.findRequiredViewAsType(source, R.id.tvDownCount1, "field 'tvDownCount1'", TextView.class);
    headerHolder.tvDownCount2 = Utils.findRequiredViewAsType(source, R.id.tvDownCount2, "field 'tvDownCount2'", TextView.class);
    headerHolder.tvDownCount3 = Utils.findRequiredViewAsType(source, R.id.tvDownCount3, "field 'tvDownCount3'", TextView.class);
    headerHolder.btnDownload1 = Utils.findRequiredViewAsType(source, R.id.btnDownload1, "field 'btnDownload1'", DownloadButton.class);
    headerHolder.btnDownload2 = Utils.findRequiredViewAsType(source, R.id.btnDownload2, "field 'btnDownload2'", DownloadButton.class);
    headerHolder.btnDownload3 = Utils.findRequiredViewAsType(source, R.id.btnDownload3, "field 'btnDownload3'", DownloadButton.class);
    headerHolder.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    headerHolder.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    headerHolder.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameAdapter.HeaderHolder headerHolder = this.headerHolder;
    // A second call finds null here and throws instead of silently succeeding.
    if (headerHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is cleared before the fields so that any later unbind call hits the check above.
    this.headerHolder = null;

    headerHolder.ivBackground = null;
    headerHolder.ivArrow = null;
    headerHolder.tvRankName = null;
    headerHolder.layoutTop = null;
    headerHolder.ivTop1 = null;
    headerHolder.ivTop2 = null;
    headerHolder.ivTop3 = null;
    headerHolder.tvDownCount1 = null;
    headerHolder.tvDownCount2 = null;
    headerHolder.tvDownCount3 = null;
    headerHolder.btnDownload1 = null;
    headerHolder.btnDownload2 = null;
    headerHolder.btnDownload3 = null;
    headerHolder.tvTitle1 = null;
    headerHolder.tvTitle2 = null;
    headerHolder.tvTitle3 = null;
  }
}
