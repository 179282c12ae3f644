/*
 * Looks up six views of GameDetailVideoAdapter.ViewHolder by id in the row view and assigns them
 * to the holder's fields. unbind clears those fields and the holder reference.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class GameDetailVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailVideoAdapter.ViewHolder holder;

  @UiThread
  public GameDetailVideoAdapter$ViewHolder_ViewBinding(GameDetailVideoAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredView fails with a message naming the field if the id is missing from the layout.
    // The AsType variants also check that the view has the expected class.
    holder.llVideo = Utils.findRequiredView(source, R.id.llVideo, "field 'llVideo'");
    holder.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", ViewGroup.class);
    holder.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
    holder.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    holder.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    holder.img = Utils.findRequiredView(source, R.id.img, "field 'img'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailVideoAdapter.ViewHolder target = this.holder;
    // After the first unbind the holder is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.llVideo = null;
    target.layoutContainer = null;
    target.videoPlayer = null;
    target.imgThumb = null;
    target.tvVideoTitle = null;
    target.img = null;
  }
}
