/*
 * Links a GameIntroduceAdapter.HotHolder to the views of its row. The constructor looks up the
 * header title, list and "more" views by id and stores them in the holder's fields, and unbind
 * empties those fields again. ButterKnife.bind in the holder's constructor finds this class by its
 * name.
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

public class GameIntroduceAdapter$HotHolder_ViewBinding implements Unbinder {
  public GameIntroduceAdapter.HotHolder target;

  @UiThread
  public GameIntroduceAdapter$HotHolder_ViewBinding(GameIntroduceAdapter.HotHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, so a
    // layout change shows up at holder creation.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameIntroduceAdapter.HotHolder target = this.target;
    // Clearing target first makes a repeated unbind call throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.mRecyclerView = null;
    target.tvMore = null;
  }
}
