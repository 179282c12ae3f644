/*
 * Looks up the icon and title views in a game row and stores them on a GameListHolder, and unbind
 * clears them again. Utils.findRequiredViewAsType fails at construction if either id is missing or
 * holds a different view class.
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

public class UpGameLibraryGameListAdapter$GameListHolder_ViewBinding implements Unbinder {
  public UpGameLibraryGameListAdapter.GameListHolder target;

  @UiThread
  public UpGameLibraryGameListAdapter$GameListHolder_ViewBinding(
      UpGameLibraryGameListAdapter.GameListHolder target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGameLibraryGameListAdapter.GameListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes a second unbind fail the null check
    // above with an IllegalStateException.
    this.target = null;

    target.ivGameIcon = null;
    target.tvTitle = null;
  }
}
