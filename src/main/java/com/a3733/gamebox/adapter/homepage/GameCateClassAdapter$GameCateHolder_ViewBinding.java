/*
 * Fills the one text field of a GameCateClassAdapter.GameCateHolder from a source view and clears
 * it on unbind. The lookup requires a TextView with that id. A second unbind throws because the
 * holder reference is released first.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameCateClassAdapter$GameCateHolder_ViewBinding implements Unbinder {
  public GameCateClassAdapter.GameCateHolder holder;

  @UiThread
  public GameCateClassAdapter$GameCateHolder_ViewBinding(GameCateClassAdapter.GameCateHolder holder,
      View source) {
    this.holder = holder;

    holder.tvGameCate = Utils.findRequiredViewAsType(source, R.id.tvGameCate, "field 'tvGameCate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCateClassAdapter.GameCateHolder holder = this.holder;
    // A null holder means unbind already ran once.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvGameCate = null;
  }
}
