/*
 * Connects the seven views of a collection card to the fields of its holder, and clears them again
 * on unbind. HomeCollectionAdapter inflates the card from either item_game_library_collection or
 * item_main_collection. Both layouts therefore have to contain every ID looked up here, or the
 * constructor fails for that style.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeCollectionAdapter$CollectionHolder_ViewBinding implements Unbinder {
  public HomeCollectionAdapter.CollectionHolder holder;

  @UiThread
  public HomeCollectionAdapter$CollectionHolder_ViewBinding(
      HomeCollectionAdapter.CollectionHolder holder, View source) {
    this.holder = holder;

    // Each lookup requires a view of the stated type under the given ID. The order of the lookups
    // does not matter.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    holder.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    holder.cvThumb = Utils.findRequiredViewAsType(source, R.id.cvThumb, "field 'cvThumb'", CardView.class);
    holder.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    holder.rvGames = Utils.findRequiredViewAsType(source, R.id.rvGames, "field 'rvGames'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCollectionAdapter.CollectionHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is cleared before its fields. A repeated unbind therefore finds null
    // and throws instead of clearing twice.
    this.holder = null;

    holder.tvTitle = null;
    holder.tvSubtitle = null;
    holder.ivAvatar = null;
    holder.tvNickname = null;
    holder.cvThumb = null;
    holder.ivThumb = null;
    holder.rvGames = null;
  }
}
