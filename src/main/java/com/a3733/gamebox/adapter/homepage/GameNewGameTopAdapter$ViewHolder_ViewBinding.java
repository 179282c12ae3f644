/*
 * Binds each of the eleven view fields of GameNewGameTopAdapter.ViewHolder to its view in the row
 * layout, and sets them back to null on unbind. The constructor is run by ButterKnife.bind in the
 * holder's constructor. unbind drops the holder reference first, so each binding instance can be
 * cleared only once.
 */
package com.a3733.gamebox.adapter.homepage;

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

public class GameNewGameTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameNewGameTopAdapter.ViewHolder target;

  @UiThread
  public GameNewGameTopAdapter$ViewHolder_ViewBinding(GameNewGameTopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed. A missing id, or a view that is not of the requested
    // class, fails here when the holder is created rather than later in onBind.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.ivIndex = Utils.findRequiredViewAsType(source, R.id.ivIndex, "field 'ivIndex'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    // The view at this id must be a DownloadButton, because the adapter calls init on it for every
    // bound game.
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    // layout1 uses the untyped lookup because the field is a plain View, so any view class at this
    // id is accepted.
    target.layout1 = Utils.findRequiredView(source, R.id.layout1, "field 'layout1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameTopAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws, instead of nulling the fields of a
    // holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.ivIndex = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.tvDiscount = null;
    target.layout1 = null;
  }
}
