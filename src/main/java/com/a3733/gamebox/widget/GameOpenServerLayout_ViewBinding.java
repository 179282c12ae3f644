/*
 * Connects GameOpenServerLayout's three annotated view fields to views found by id, and clears
 * them again. The constructor looks up each id under source and throws if a view is missing or has
 * the wrong type. unbind sets the fields to null, and a second unbind throws
 * IllegalStateException.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameOpenServerLayout_ViewBinding implements Unbinder {
  public GameOpenServerLayout target;

  @UiThread
  public GameOpenServerLayout_ViewBinding(GameOpenServerLayout target) {
    // The layout itself is the view tree that is searched.
    this(target, target);
  }

  @UiThread
  public GameOpenServerLayout_ViewBinding(GameOpenServerLayout target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameOpenServerLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
    target.horizontalScrollView = null;
    target.tvMore = null;
  }
}
