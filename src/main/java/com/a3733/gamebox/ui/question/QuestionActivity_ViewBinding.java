/*
 * Butter Knife binding that looks up each bound view of QuestionActivity by id in a root view and
 * assigns it to its field, then clears those fields on unbind. The one-argument constructor uses
 * the activity's window decor view as the root. unbind works only once, because the target
 * reference is cleared first and a second call throws.
 */
package com.a3733.gamebox.ui.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  public QuestionActivity target;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view has a different type,
    // naming the field in the message, so layout ids and field types must stay in step with
    // QuestionActivity.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.tvGamePlayPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvGamePlayPeopleNum, "field 'tvGamePlayPeopleNum'", TextView.class);
    target.tvQuestionAndAnswerNum = Utils.findRequiredViewAsType(source, R.id.tvQuestionAndAnswerNum, "field 'tvQuestionAndAnswerNum'", TextView.class);
    target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.llContentLayout, "field 'llContentLayout'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tvAsk, "field 'tvAsk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so any later use of them fails with a
    // NullPointerException.
    target.ivGameIcon = null;
    target.tvGameTitle = null;
    target.tvGamePlayPeopleNum = null;
    target.tvQuestionAndAnswerNum = null;
    target.llContentLayout = null;
    target.header = null;
    target.tvAsk = null;
  }
}
