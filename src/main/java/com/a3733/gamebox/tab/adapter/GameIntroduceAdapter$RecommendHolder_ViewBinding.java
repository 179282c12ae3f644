/*
 * Links a GameIntroduceAdapter.RecommendHolder to its header title and nested list. The
 * constructor fills both fields by id from the row, and unbind clears them. The ids match
 * HotHolder's because both holders inflate the same row layout, but this class binds no "more"
 * view.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class GameIntroduceAdapter$RecommendHolder_ViewBinding implements Unbinder {
  public GameIntroduceAdapter.RecommendHolder target;

  @UiThread
  public GameIntroduceAdapter$RecommendHolder_ViewBinding(GameIntroduceAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    // The list view is cast to HMRecyclerView, so the layout's rv element must be of that type or
    // this call throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameIntroduceAdapter.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so any later unbind call throws.
    this.target = null;

    target.tvHeaderTitle = null;
    target.mRecyclerView = null;
  }
}
