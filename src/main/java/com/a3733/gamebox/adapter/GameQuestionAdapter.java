/*
 * Shows a game's questions in a RecyclerView, each row holding the question text and then either
 * its first answer with a highlighted answer count or a no-answer notice. Rows are inflated from
 * item_game_question and their views are bound through ButterKnife in the ViewHolder constructor.
 * addLocalQuestion puts a just-entered question at the top, marked local and without an answer, so
 * it shows the no-answer notice and ignores taps. Tapping any other row opens
 * QuestionDetailActivity with the game given at construction and that row's question.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.question.BeanAnswer;
import com.a3733.gamebox.bean.question.BeanAnswerDetail;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.ui.question.QuestionDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameQuestionAdapter extends HMBaseAdapter<BeanQuestion> {
    /**
     * Shared by every row's click handler and passed unchanged to QuestionDetailActivity.
     */
    public BeanGame game;

    public GameQuestionAdapter(Activity context, BeanGame game) {
        super(context);
        this.game = game;
    }

    /**
     * Index 0 puts the new question first, and notifyDataSetChanged redraws every row. The null
     * answer sends onBind down the no-answer branch, and the local flag stops the row from opening
     * the detail screen.
     */
    public void addLocalQuestion(String content) {
        BeanQuestion beanQuestion = new BeanQuestion();
        beanQuestion.setContent(content);
        beanQuestion.setLocal(true);
        beanQuestion.setAnswer(null);
        items.add(0, beanQuestion);
        notifyDataSetChanged();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(parent, R.layout.item_game_question));
    }

    /**
     * Binds one question row; the five view fields are filled by ButterKnife from the inflated
     * row.
     */
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;
        @BindView(R.id.tvAnswerNum)
        TextView tvAnswerNum;
        @BindView(R.id.llLayoutAnswer)
        LinearLayout llLayoutAnswer;
        @BindView(R.id.tvNoAnswer)
        TextView tvNoAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // A null item returns early, leaving the row's views as they were from their previous
            // binding.
            BeanQuestion question = getItem(position);
            if (question == null) {
                return;
            }

            String content = question.getContent();
            tvQuestion.setText(content);

            BeanAnswer answer = question.getAnswer();
            int answerTotal;
            if (answer != null) {
                List<BeanAnswerDetail> answers = answer.getAnswers();
                answerTotal = answer.getAnswerTotal();
                // A question counts as unanswered when the answer list is missing or empty or the
                // total is zero. For example, a list holding one answer with a total of 0 still
                // shows the no-answer notice.
                if (answers == null || answers.isEmpty() || answerTotal == 0) {
                    tvNoAnswer.setVisibility(View.VISIBLE);
                    llLayoutAnswer.setVisibility(View.GONE);
                } else {
                    tvNoAnswer.setVisibility(View.GONE);
                    llLayoutAnswer.setVisibility(View.VISIBLE);

                    if (answers.size() > 0) {
                        BeanAnswerDetail answerDetail = answers.get(0);
                        if (answerDetail != null) {
                            String detailContent = answerDetail.getContent();
                            tvAnswer.setText(detailContent);
                        }
                    }
                    // Only the count and the individual string sit inside the orange font tag.
                    // With a total of 3 the markup is view_all text, then <font color=#ed8733>3
                    // plus the individual text</font>, then the answer text, and Html.fromHtml
                    // colours just that middle part.
                    String text = activity.getString(R.string.view_all)
                            + "<font color=#ed8733>" + answerTotal
                            + activity.getString(R.string.individual) + "</font>"
                            + activity.getString(R.string.answer);
                    tvAnswerNum.setText(Html.fromHtml(text));
                }
            } else {
                tvNoAnswer.setVisibility(View.VISIBLE);
                llLayoutAnswer.setVisibility(View.GONE);
            }

            // The last row gets a 15dp bottom margin, and every other row is set back to 0
            // explicitly, because a recycled holder that was once last would otherwise keep the
            // margin. The cast relies on RecyclerView having given the item
            // RecyclerView.LayoutParams.
            if (isLastItem(position))
                ((RecyclerView.LayoutParams) itemView.getLayoutParams()).bottomMargin = DisplayUtils.dpToPx(15.0F);
            else
                ((RecyclerView.LayoutParams) itemView.getLayoutParams()).bottomMargin = DisplayUtils.dpToPx(0.0F);
            // Changing the margin field alone does not relayout the view; requestLayout applies
            // it.
            itemView.requestLayout();

            // throttleFirst passes the first click in each 1000 ms window and drops the rest, so a
            // double tap opens the detail screen once.
            RxView.clicks(itemView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Rows added through addLocalQuestion are never opened.
                            if (question.isLocal()) {
                                return;
                            }
                            QuestionDetailActivity.start(activity, game, question);
                        }
                    });
        }
    }
}
