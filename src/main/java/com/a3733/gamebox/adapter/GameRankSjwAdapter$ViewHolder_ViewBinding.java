/*
 * Connects the row holder's ten view fields to views in an item_game_rank_sjw row and detaches
 * them again. ButterKnife.bind in the row holder's constructor locates and builds this class, and
 * unbind clears what it set.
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

public class GameRankSjwAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as its once-only guard.
   */
  public GameRankSjwAdapter.ViewHolder holder;

  @UiThread
  public GameRankSjwAdapter$ViewHolder_ViewBinding(GameRankSjwAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Every view must exist under its id with the stated type; if one is missing the lookup fails
    // and the quoted field name appears in the error.
    holder.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    holder.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", LinearLayout.class);
    holder.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    holder.llContentLayout = Utils.findRequiredViewAsType(source, R.id.llContentLayout, "field 'llContentLayout'", LinearLayout.class);
    holder.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    holder.flstartGame = Utils.findRequiredViewAsType(source, R.id.flstartGame, "field 'flstartGame'", FrameLayout.class);
    holder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRankSjwAdapter.ViewHolder holder = this.holder;
    // Calling unbind twice throws here, since the first call already set holder to null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling each field drops the holder's references to the row's views.
    holder.tvIndex = null;
    holder.ivGameIcon = null;
    holder.tvTitle = null;
    holder.ivIconTag = null;
    holder.layoutTitle = null;
    holder.tvBriefContent = null;
    holder.llContentLayout = null;
    holder.layoutTag = null;
    holder.flstartGame = null;
    holder.tvDiscount = null;
  }
}
