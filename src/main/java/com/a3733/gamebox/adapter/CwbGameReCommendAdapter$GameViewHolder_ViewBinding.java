/*
 * Attaches the icon, title and download button of one recommended-game row to a
 * CwbGameReCommendAdapter.GameViewHolder. Each view is looked up by id in the source view, and
 * unbind sets the three fields back to null.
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
import com.a3733.gamebox.download.DownloadButton;

public class CwbGameReCommendAdapter$GameViewHolder_ViewBinding implements Unbinder {
  public CwbGameReCommendAdapter.GameViewHolder target;

  @UiThread
  public CwbGameReCommendAdapter$GameViewHolder_ViewBinding(CwbGameReCommendAdapter.GameViewHolder target,
      View source) {
    this.target = target;

    // tvGameName is filled from the view with id tv_game_title. A missing view, or one of another
    // class, makes the lookup throw.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_title, "field 'tvGameName'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'downloadButton'", DownloadButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CwbGameReCommendAdapter.GameViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.downloadButton = null;
  }
}
