/*
 * Looks up the single textView of GameFilterAdapter.ViewHolder by id, with a type check. unbind
 * clears that field and the holder reference, and a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameFilterAdapter.ViewHolder holder;

  @UiThread
  public GameFilterAdapter$ViewHolder_ViewBinding(GameFilterAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFilterAdapter.ViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.textView = null;
  }
}
