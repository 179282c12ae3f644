/*
 * Connects GameCateTypeAdapter.GameCateHolder's tvGameCate field to the TextView with the same id
 * in the row, and releases it on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by its name and runs the constructor.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameCateTypeAdapter$GameCateHolder_ViewBinding implements Unbinder {
  public GameCateTypeAdapter.GameCateHolder target;

  @UiThread
  public GameCateTypeAdapter$GameCateHolder_ViewBinding(GameCateTypeAdapter.GameCateHolder target, View source) {
    this.target = target;

    target.tvGameCate = Utils.findRequiredViewAsType(source, R.id.tvGameCate, "field 'tvGameCate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCateTypeAdapter.GameCateHolder target = this.target;
    // Target is cleared before the field, so a second unbind on the same instance throws here
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameCate = null;
  }
}
