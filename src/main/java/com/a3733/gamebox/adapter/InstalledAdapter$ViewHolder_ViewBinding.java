/*
 * Looks up the nine views of an installed-app row by resource id and stores them in the fields of
 * InstalledAdapter.ViewHolder. The constructor must succeed before the holder's own constructor
 * changes the download and more buttons. unbind nulls every field, and the holder reference goes
 * first so that a repeated call can be detected.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class InstalledAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This reference is non-null only between construction and the first unbind. Unbind uses it both
   * as the object to clear and as the guard against a repeated call.
   */
  private InstalledAdapter.ViewHolder holder;

  @UiThread
  public InstalledAdapter$ViewHolder_ViewBinding(InstalledAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // If any id is absent from item_app_manager_installed_up or has a different view type,
    // construction fails with an exception naming the field.
    holder.cbUserToDelete = Utils.findRequiredViewAsType(source, R.id.cbUserToDelete, "field 'cbUserToDelete'", CheckBox.class);
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    holder.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
    holder.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
    holder.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
    holder.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    holder.btnUninstall = Utils.findRequiredViewAsType(source, R.id.btnUninstall, "field 'btnUninstall'", TextView.class);
    holder.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstalledAdapter.ViewHolder holder = this.holder;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.cbUserToDelete = null;
    holder.ivGameIcon = null;
    holder.tvGameName = null;
    holder.tvInfo1 = null;
    holder.tvInfo2 = null;
    holder.tvInfo3 = null;
    holder.downloadButton = null;
    holder.btnUninstall = null;
    holder.btnMore = null;
  }
}
