/*
 * Fills the three view fields of a BannerCollectAdapter.BannerViewHolder from a source view and
 * clears them again on unbind. The constructor looks up each required view by id and type. Unbind
 * releases the holder reference before nulling the fields, so a second call throws.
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

public class BannerCollectAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  public BannerCollectAdapter.BannerViewHolder holder;

  @UiThread
  public BannerCollectAdapter$BannerViewHolder_ViewBinding(BannerCollectAdapter.BannerViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup fails if the id is absent or the view has a different type; the quoted field
    // name appears in that error.
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    holder.llCollectLayout = Utils.findRequiredViewAsType(source, R.id.llCollectLayout, "field 'llCollectLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerCollectAdapter.BannerViewHolder holder = this.holder;
    // The holder reference doubles as the bound flag; once cleared, any later unbind throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivGameIcon = null;
    holder.tvGameTitle = null;
    holder.llCollectLayout = null;
  }
}
