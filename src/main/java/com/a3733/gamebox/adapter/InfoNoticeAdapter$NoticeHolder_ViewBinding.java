/*
 * Binds the four views of a notice row into the fields of an InfoNoticeAdapter.NoticeHolder by
 * resource id, and clears them on unbind so the holder stops referencing them.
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

public class InfoNoticeAdapter$NoticeHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value marks the bindings as
   * already released.
   */
  private InfoNoticeAdapter.NoticeHolder holder;

  @UiThread
  public InfoNoticeAdapter$NoticeHolder_ViewBinding(InfoNoticeAdapter.NoticeHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType fails with an exception that names the field if the id is missing
    // from the layout or the view has another type.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
    holder.tvSmallText = Utils.findRequiredViewAsType(source, R.id.tvSmallText, "field 'tvSmallText'", TextView.class);
    holder.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoNoticeAdapter.NoticeHolder holder = this.holder;
    // A second unbind throws, so each binding can be released only once.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvTitle = null;
    holder.ivTitlePic = null;
    holder.tvSmallText = null;
    holder.tvNewsTime = null;
  }
}
