/*
 * Binds the simple news ViewHolder's six view fields by id from the item view, and nulls them all
 * on unbind. The required-view helpers make a layout that lacks any of these ids fail at bind
 * time. Unbind works once; a second call throws because target is already null.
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

public class GameDetailNewsGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailNewsGiftAdapter.ViewHolder target;

  @UiThread
  public GameDetailNewsGiftAdapter$ViewHolder_ViewBinding(GameDetailNewsGiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlItem = Utils.findRequiredView(source, R.id.rlItem, "field 'rlItem'");
    // The field named title is bound to the view with id tvTitle, and the field named time to
    // tvTime.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'time'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailNewsGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.title = null;
    target.tvLook = null;
    target.time = null;
    target.image = null;
    target.line = null;
  }
}
