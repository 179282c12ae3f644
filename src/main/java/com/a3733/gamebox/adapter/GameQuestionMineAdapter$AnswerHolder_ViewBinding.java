/*
 * Binds the six views of an answer row to the fields of a GameQuestionMineAdapter.AnswerHolder and
 * later releases them. The constructor looks up each view by id inside the source view and stores
 * it on the holder. unbind() nulls those same fields and drops the holder, so it belongs after
 * construction and can succeed only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameQuestionMineAdapter$AnswerHolder_ViewBinding implements Unbinder {
  public GameQuestionMineAdapter.AnswerHolder target;

  @UiThread
  public GameQuestionMineAdapter$AnswerHolder_ViewBinding(GameQuestionMineAdapter.AnswerHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist under source; the quoted field
    // name only serves the error raised when it does not.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.tvAnswerTips = Utils.findRequiredViewAsType(source, R.id.tvAnswerTips, "field 'tvAnswerTips'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameQuestionMineAdapter.AnswerHolder target = this.target;
    // A second unbind() ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvQuestion = null;
    target.tvAnswer = null;
    target.tvAnswerTips = null;
    target.tvTime = null;
  }
}
