/*
 * Connects GameQuestionLayout's six annotated view fields to views found by id under a source
 * view, and releases them. Each lookup throws if the id is missing or the view has another type,
 * so the game_question layout must contain all six ids. unbind sets every field to null and throws
 * IllegalStateException if it is called a second time.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameQuestionLayout_ViewBinding implements Unbinder {
  public GameQuestionLayout target;

  @UiThread
  public GameQuestionLayout_ViewBinding(GameQuestionLayout target) {
    // Uses the layout itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public GameQuestionLayout_ViewBinding(GameQuestionLayout target, View source) {
    this.target = target;

    target.rlTopLayout = Utils.findRequiredViewAsType(source, R.id.rlTopLayout, "field 'rlTopLayout'", RelativeLayout.class);
    target.flContentLayout = Utils.findRequiredViewAsType(source, R.id.flContentLayout, "field 'flContentLayout'", FrameLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.tvQuestionCount = Utils.findRequiredViewAsType(source, R.id.tvQuestionCount, "field 'tvQuestionCount'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.tvQuestionDescribe = Utils.findRequiredViewAsType(source, R.id.tvQuestionDescribe, "field 'tvQuestionDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameQuestionLayout target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTopLayout = null;
    target.flContentLayout = null;
    target.rootLayout = null;
    target.tvQuestionCount = null;
    target.layoutContainer = null;
    target.tvQuestionDescribe = null;
  }
}
