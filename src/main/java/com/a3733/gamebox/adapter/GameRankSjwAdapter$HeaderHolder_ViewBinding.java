/*
 * Connects the header holder's fields to views in its inflated layout and later detaches them.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name plus
 * _ViewBinding and constructs it, which looks up all fifteen views at once; unbind reverses that.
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

public class GameRankSjwAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks that the bindings are gone.
   */
  public GameRankSjwAdapter.HeaderHolder holder;

  @UiThread
  public GameRankSjwAdapter$HeaderHolder_ViewBinding(GameRankSjwAdapter.HeaderHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup requires a view under that id in source, of the given type; a missing view fails
    // with a message naming the field in the quoted string.
    holder.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    holder.tvRankName = Utils.findRequiredViewAsType(source, R.id.tvRankName, "field 'tvRankName'", TextView.class);
    // layoutTop is declared as a plain View, so it is looked up without a cast.
    holder.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    holder.ivTop1 = Utils.findRequiredViewAsType(source, R.id.ivTop1, "field 'ivTop1'", ImageView.class);
    holder.ivTop2 = Utils.findRequiredViewAsType(source, R.id.ivTop2, "field 'ivTop2'", ImageView.class);
    holder.ivTop3 = Utils.findRequiredViewAsType(source, R.id.ivTop3, "field 'ivTop3'", ImageView.class);
    holder.tvDownCount1 = Utils.findRequiredViewAsType(source, R.id.tvDownCount1, "field 'tvDownCount1'", TextView.class);
    holder.tvDownCount2 = Utils.findRequiredViewAsType(source, R.id.tvDownCount2, "field 'tvDownCount2'", TextView.class);
    holder.tvDownCount3 = Utils.findRequiredViewAsType(source, R.id.tvDownCount3, "field 'tvDownCount3'", TextView.class);
    holder.btnDownload1 = Utils.findRequiredViewAsType(source, R.id.btnDownload1, "field 'btnDownload1'", DownloadButton.class);
    holder.btnDownload2 = Utils.findRequiredViewAsType(source, R.id.btnDownload2, "field 'btnDownload2'", DownloadButton.class);
    holder.btnDownload3 = Utils.findRequiredViewAsType(source, R.id.btnDownload3, "field 'btnDownload3'", DownloadButton.class);
    holder.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    holder.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    holder.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRankSjwAdapter.HeaderHolder holder = this.holder;
    // A second call finds holder null and throws, so unbind may run only once per binding.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Setting every view field to null lets the holder live on without keeping its views
    // reachable.
    holder.ivBackground = null;
    holder.tvRankName = null;
    holder.layoutTop = null;
    holder.ivTop1 = null;
    holder.ivTop2 = null;
    holder.ivTop3 = null;
    holder.tvDownCount1 = null;
    holder.tvDownCount2 = null;
    holder.tvDownCount3 = null;
    holder.btnDownload1 = null;
    holder.btnDownload2 = null;
    holder.btnDownload3 = null;
    holder.tvTitle1 = null;
    holder.tvTitle2 = null;
    holder.tvTitle3 = null;
  }
}
