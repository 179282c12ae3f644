/*
 * Binds the six views of one hot-game row's view holder by resource id, and later clears them
 * again. The constructor looks up each view in the row's root view as its required type;
 * ButterKnife's required lookup throws if an id is missing or the view has another type. unbind
 * must come after construction and only once per binding, because the cleared target is what marks
 * the binding as spent.
 */
package com.a3733.gamebox.ui.game.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SearchBeforeHotGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound view holder until unbind sets it to null, which marks the binding as cleared.
   */
  public SearchBeforeHotGameAdapter.ViewHolder target;

  @UiThread
  public SearchBeforeHotGameAdapter$ViewHolder_ViewBinding(SearchBeforeHotGameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivNumber = Utils.findRequiredViewAsType(source, R.id.ivNumber, "field 'ivNumber'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBeforeHotGameAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNumber = null;
    target.ivIcon = null;
    target.tvNumber = null;
    target.tvName = null;
    target.tvTag = null;
    target.ivTag = null;
  }
}
