/*
 * Links every bound field of QuestionDetailActivity to its view from the layout, looked up by
 * resource id, and clears them again on unbind. The constructors fill the fields in order, and a
 * missing or wrongly typed view ends binding with an exception naming the field. unbind may run
 * only once per binding, because it drops its target reference first and fails on a second call.
 */
package com.a3733.gamebox.ui.question;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  public QuestionDetailActivity target;

  @UiThread
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    // Looks views up in the whole window through the decor view, so the activity's content view
    // has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
    this.target = target;

    // The text argument only names the field in the exception raised when the view is absent or of
    // another type.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.tvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tvAnswerNum, "field 'tvAnswerNum'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.tvSubmitReplyGray = Utils.findRequiredViewAsType(source, R.id.tvSubmitReplyGray, "field 'tvSubmitReplyGray'", RadiusTextView.class);
    target.tvSubmitReplyGreen = Utils.findRequiredViewAsType(source, R.id.tvSubmitReplyGreen, "field 'tvSubmitReplyGreen'", RadiusTextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tvUserCount, "field 'tvUserCount'", TextView.class);
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tvGoal, "field 'tvGoal'", TextView.class);
    target.scrollViewTag = Utils.findRequiredViewAsType(source, R.id.scrollViewTag, "field 'scrollViewTag'", HorizontalScrollView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    // These three are bound as plain View, so no type check is made.
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.itemGoal = Utils.findRequiredView(source, R.id.itemGoal, "field 'itemGoal'");
    target.rlGame = Utils.findRequiredView(source, R.id.rlGame, "field 'rlGame'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // A second unbind fails here instead of clearing fields that may already belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.tvQuestion = null;
    target.tvAnswer = null;
    target.tvAnswerNum = null;
    target.header = null;
    target.tvSubmitReplyGray = null;
    target.tvSubmitReplyGreen = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvUserCount = null;
    target.tvGoal = null;
    target.scrollViewTag = null;
    target.layoutTag = null;
    target.cardView = null;
    target.itemGoal = null;
    target.rlGame = null;
  }
}
