/*
 * Connects the eleven views of a horizontal game card to the fields of
 * GameHorizontalAdapter.ViewHolder and detaches them again. The constructor resolves each id under
 * the root view and casts it to the expected widget type. unbind drops the target, then sets every
 * field back to null. Either card layout the adapter may inflate must therefore contain all eleven
 * ids.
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

public class GameHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameHorizontalAdapter.ViewHolder target;

  @UiThread
  public GameHorizontalAdapter$ViewHolder_ViewBinding(GameHorizontalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // for example if layoutItem were not a FrameLayout.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    // layout1 is only needed as a plain View, so it is looked up without a type check.
    target.layout1 = Utils.findRequiredView(source, R.id.layout1, "field 'layout1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameHorizontalAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice; the target reference is cleared before its fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivIconTag = null;
    target.downloadButton = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.tvDiscount = null;
    target.layout1 = null;
  }
}
