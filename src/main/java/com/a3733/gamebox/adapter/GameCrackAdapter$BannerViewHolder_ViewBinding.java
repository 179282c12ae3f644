/*
 * Binds and clears the six view fields of GameCrackAdapter.BannerViewHolder for ButterKnife. The
 * constructor looks them up under the item root and assigns them. unbind() nulls them and the
 * holder reference, which allows only one unbind per instance.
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

/** @noinspection ALL*/
public class GameCrackAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). Its null state marks the bindings as cleared.
   */
  public GameCrackAdapter.BannerViewHolder holder;

  @UiThread
  public GameCrackAdapter$BannerViewHolder_ViewBinding(GameCrackAdapter.BannerViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // layoutItem is fetched without a type check, as a plain View, because the holder declares it
    // as View.
    holder.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    holder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCrackAdapter.BannerViewHolder holder = this.holder;
    // A repeated unbind() throws rather than clearing twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivThumb = null;
    holder.ivIcon = null;
    holder.layoutItem = null;
    holder.tvTitle = null;
    holder.ivIconTag = null;
    holder.tvDiscount = null;
  }
}
