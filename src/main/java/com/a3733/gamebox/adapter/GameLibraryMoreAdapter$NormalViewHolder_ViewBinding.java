/*
 * Binds the nine views of a game library row to GameLibraryMoreAdapter.NormalViewHolder, including
 * the uploader's avatar and name and the horizontal tag strip. The constructor looks up each id
 * under the root view and casts it to the field's type. unbind releases the target and nulls each
 * field, so the holder keeps no view references.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;

public class GameLibraryMoreAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  public GameLibraryMoreAdapter.NormalViewHolder target;

  @UiThread
  public GameLibraryMoreAdapter$NormalViewHolder_ViewBinding(
      GameLibraryMoreAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tvUpName, "field 'tvUpName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    // btnTry is bound as a TextView, so the view at this id only needs to be a TextView or a
    // subclass of it.
    target.btnTry = Utils.findRequiredViewAsType(source, R.id.btnTry, "field 'btnTry'", TextView.class);
    // The tag strip must be a ListHorizontalScrollView; any other class at this id fails the type
    // check and throws.
    target.scrollViewTag = Utils.findRequiredViewAsType(source, R.id.scrollViewTag, "field 'scrollViewTag'", ListHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameLibraryMoreAdapter.NormalViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvType = null;
    target.tvSize = null;
    target.ivAvatar = null;
    target.tvUpName = null;
    target.tvInfo = null;
    target.btnTry = null;
    target.scrollViewTag = null;
  }
}
