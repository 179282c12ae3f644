/*
 * Connects the thumbnail, name, score and type views of a collection game row to the fields of its
 * holder, and clears them on unbind. HomeCollectionGameAdapter can inflate
 * item_home_collection_game or any layout passed to it; HomeCollectionAdapter passes
 * item_game_library_collection_game. Every such layout needs these four IDs.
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

public class HomeCollectionGameAdapter$GameHolder_ViewBinding implements Unbinder {
  public HomeCollectionGameAdapter.GameHolder holder;

  @UiThread
  public HomeCollectionGameAdapter$GameHolder_ViewBinding(HomeCollectionGameAdapter.GameHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup fails if its ID is absent or holds a view of another type.
    holder.ivGameThumb = Utils.findRequiredViewAsType(source, R.id.ivGameThumb, "field 'ivGameThumb'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    holder.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    holder.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCollectionGameAdapter.GameHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes a second unbind throw rather than run again.
    this.holder = null;

    holder.ivGameThumb = null;
    holder.tvName = null;
    holder.tvScore = null;
    holder.tvType = null;
  }
}
