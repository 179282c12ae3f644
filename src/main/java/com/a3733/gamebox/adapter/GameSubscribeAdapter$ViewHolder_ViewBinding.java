/*
 * Wires the fifteen views of a game subscription row to the ViewHolder's fields by resource id,
 * and releases them on unbind. Every lookup in the constructor is required and most are typed, so
 * construction throws if the layout lacks one of these ids or holds a view of another class.
 * Unbind drops the target reference first and then nulls every bound field, so the holder no
 * longer reaches the row's views through them.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class GameSubscribeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameSubscribeAdapter.ViewHolder target;

  @UiThread
  public GameSubscribeAdapter$ViewHolder_ViewBinding(GameSubscribeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.tvSubscribeState = Utils.findRequiredViewAsType(source, R.id.tvSubscribeState, "field 'tvSubscribeState'", TextView.class);
    // layoutItem is looked up without a type check because the holder declares it as a plain View.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    // The view must be the app's DownloadButton class; a view of another class makes this typed
    // lookup throw.
    target.btSubscribe = Utils.findRequiredViewAsType(source, R.id.btSubscribe, "field 'btSubscribe'", DownloadButton.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameSubscribeAdapter.ViewHolder target = this.target;
    // The first unbind set target to null, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable while its fields are cleared below.
    this.target = null;

    target.topLayout = null;
    target.tvSubscribeState = null;
    target.layoutItem = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivIconTag = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvExtra = null;
    target.tvBriefContent = null;
    target.btSubscribe = null;
    target.rvImages = null;
    target.tvDiscount = null;
  }
}
