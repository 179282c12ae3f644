/*
 * Binds a GameDetailUpGameAdapter.ViewHolder to the eight views of one game row and releases them
 * on unbind. The constructor fills each field by id with a checked cast. unbind clears the holder
 * reference first, then nulls every field, and throws on a second call.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameDetailUpGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value is how unbind detects repeated calls.
   */
  public GameDetailUpGameAdapter.ViewHolder holder;

  @UiThread
  public GameDetailUpGameAdapter$ViewHolder_ViewBinding(GameDetailUpGameAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    // layoutTag is required here, so binding fails if item_up_game has no layoutTag view instead
    // of leaving the field null.
    holder.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    holder.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    holder.tvUpName = Utils.findRequiredViewAsType(source, R.id.tvUpName, "field 'tvUpName'", TextView.class);
    holder.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    // btnTry is cast to TextView, so the layout view with this id only needs to be a TextView or
    // subclass.
    holder.btnTry = Utils.findRequiredViewAsType(source, R.id.btnTry, "field 'btnTry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailUpGameAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Setting this to null before clearing the fields makes a second unbind throw instead of
    // silently repeating.
    this.holder = null;

    holder.ivGameIcon = null;
    holder.tvGameName = null;
    holder.layoutTag = null;
    holder.tvSize = null;
    holder.ivAvatar = null;
    holder.tvUpName = null;
    holder.tvInfo = null;
    holder.btnTry = null;
  }
}
