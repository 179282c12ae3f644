/*
 * Binds the five views of a question row to the fields of a GameQuestionMineAdapter.QuestionHolder
 * and later releases them. The constructor fills each holder field from a view found by id under
 * the source view. unbind() clears those fields and the stored holder, and a repeated call throws.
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

public class GameQuestionMineAdapter$QuestionHolder_ViewBinding implements Unbinder {
  public GameQuestionMineAdapter.QuestionHolder target;

  @UiThread
  public GameQuestionMineAdapter$QuestionHolder_ViewBinding(GameQuestionMineAdapter.QuestionHolder target,
      View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    // There is no tvAnswer lookup here, matching the five fields QuestionHolder declares; its
    // layout needs no answer view.
    target.tvAnswerTips = Utils.findRequiredViewAsType(source, R.id.tvAnswerTips, "field 'tvAnswerTips'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameQuestionMineAdapter.QuestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind() hit the check above instead of
    // clearing again.
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvQuestion = null;
    target.tvAnswerTips = null;
    target.tvTime = null;
  }
}
