/*
 * Binds GameDetailWelfareView's title, expandable text and hint fields by id and clears them on
 * unbind. The required lookups throw if a view is missing, and a second unbind throws
 * IllegalStateException.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class GameDetailWelfareView_ViewBinding implements Unbinder {
  public GameDetailWelfareView target;

  @UiThread
  public GameDetailWelfareView_ViewBinding(GameDetailWelfareView target) {
    // Uses the view itself as the tree that is searched.
    this(target, target);
  }

  @UiThread
  public GameDetailWelfareView_ViewBinding(GameDetailWelfareView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
    target.layoutHint = Utils.findRequiredView(source, R.id.layoutHint, "field 'layoutHint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailWelfareView target = this.target;
    // Clearing target right after this check is what makes a repeat unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etv = null;
    target.layoutHint = null;
  }
}
