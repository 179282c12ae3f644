/*
 * Binds GameCommentsLayout's three view fields by id and clears them on unbind. The required
 * lookups throw if a view is missing, and unbind rejects a second call by throwing
 * IllegalStateException.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameCommentsLayout_ViewBinding implements Unbinder {
  public GameCommentsLayout target;

  @UiThread
  public GameCommentsLayout_ViewBinding(GameCommentsLayout target) {
    // Uses the layout itself as the view tree that is searched.
    this(target, target);
  }

  @UiThread
  public GameCommentsLayout_ViewBinding(GameCommentsLayout target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.btnShowAll = Utils.findRequiredView(source, R.id.btnShowAll, "field 'btnShowAll'");
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCommentsLayout target = this.target;
    // Clearing target right after this check is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.btnShowAll = null;
    target.layoutContainer = null;
  }
}
