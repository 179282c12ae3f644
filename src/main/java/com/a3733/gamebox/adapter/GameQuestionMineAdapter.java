/*
 * Shows a list of BeanQuestion rows in one of two modes, the user's questions or the user's
 * answers, chosen once by listType. onCreate inflates the matching layout and holder for every
 * row. Both holders' onBind fetch the item and pass their views to updateItemViews, which reads
 * the question and its first answer detail and fills whichever views are non-null. Question rows
 * also get a throttled click that builds a BeanGame from the question and opens
 * QuestionDetailActivity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.TimeUtils;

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

public class GameQuestionMineAdapter extends HMBaseAdapter<BeanQuestion> {

    // 1: the user's questions, 2: the user's answers
    public int listType;

    /**
     * listType is fixed for the adapter's life; every row is built and filled according to it.
     */
    public GameQuestionMineAdapter(Activity activity, int listType) {
        super(activity);
        this.listType = listType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any listType other than 1, not only 2, gets the answer layout; viewType is ignored, so
        // all rows in one adapter share one holder class.
        if (listType != 1) {
            return new AnswerHolder(inflateView(parent, R.layout.item_question_mine_answer));
        }
        return new QuestionHolder(inflateView(parent, R.layout.item_question_mine_question));
    }

    /**
     * Null view arguments are skipped, which lets QuestionHolder pass null for tvAnswer. Only the
     * first entry of the answer list is read; if the answer, the list or that entry is missing,
     * total 0, null text, time 0 and status -1 remain.
     */
    public final void updateItemViews(BeanQuestion bean, ImageView ivGameIcon, TextView tvGameName, TextView tvQuestion,
                                 TextView tvAnswer, TextView tvAnswerTips, TextView tvTime) {
        String icon = bean.getTitlepic();
        String gameName = bean.getGameName();
        String question = bean.getContent();
        BeanAnswer answer = bean.getAnswer();
        int answerTotal = 0;
        String answerContent = null;
        long answerTime = 0;
        // -1 matches none of the status cases below, so an answer row with no detail gets empty
        // tips text.
        int status = -1;
        if (answer != null) {
            answerTotal = answer.getAnswerTotal();
            List<BeanAnswerDetail> answers = answer.getAnswers();
            if (answers != null && !answers.isEmpty()) {
                BeanAnswerDetail beanAnswerDetail = answers.get(0);
                if (beanAnswerDetail != null) {
                    answerContent = beanAnswerDetail.getContent();
                    answerTime = beanAnswerDetail.getCreateTime();
                    status = beanAnswerDetail.getStatus();
                }
            }
        }

        if (ivGameIcon != null) {
            GlideUtils.loadRoundedImage(activity, icon, ivGameIcon, 6.0F, R.drawable.shape_place_holder);
        }
        if (tvGameName != null) {
            tvGameName.setText(gameName);
        }
        if (tvQuestion != null) {
            tvQuestion.setText(question);
        }

        // For a listType other than 1 or 2 neither branch runs, so only the icon, game name and
        // question are set.
        switch (listType) {
            case 1:
                if (tvAnswer != null) {
                    tvAnswer.setVisibility(View.GONE);
                }
                if (tvAnswerTips != null) {
                    // With answerTotal 3 the HTML is view_all, then a font tag holding " 3" plus
                    // individual, then answer; fromHtml colours only the count and its unit. With
                    // 0 the no-answer message is shown instead.
                    tvAnswerTips.setText(Html.fromHtml(answerTotal == 0
                            ? activity.getString(R.string.no_one_has_answered_your_question_yet)
                            : (activity.getString(R.string.view_all) +
                            "<font color=#FFAE00> " + answerTotal
                            + activity.getString(R.string.individual) + "</font>" +
                            activity.getString(R.string.answer))));
                }
                // Question rows show the question's own creation time; answer rows below show the
                // first answer's time instead.
                long createTime = bean.getCreateTime();
                if (tvTime != null) {
                    tvTime.setText(TimeUtils.formatTime(createTime, TimeUtils.DEFAULT_FORMAT));
                }
                break;
            case 2:
                if (tvAnswer != null) {
                    // tvAnswer is shown only when there is answer text. Otherwise it is
                    // cleared and hidden.
                    if (!isEmpty2(answerContent)) {
                        tvAnswer.setVisibility(View.VISIBLE);
                        tvAnswer.setText(answerContent);
                    } else {
                        tvAnswer.setText(null);
                        tvAnswer.setVisibility(View.GONE);
                    }
                }

                StringBuilder sb = new StringBuilder();
                // Status 0, 1 and 2 select the review, failed and approved strings; any other
                // value leaves sb empty.
                switch (status) {
                    case 0:
                        sb.append(activity.getString(R.string.under_review));
                        break;
                    case 1:
                        sb.append(activity.getString(R.string.audit_failed));
                        break;
                    case 2:
                        sb.append(activity.getString(R.string.approved));
                        break;
                }

                if (tvAnswerTips != null) {
                    tvAnswerTips.setText(Html.fromHtml(sb.toString()));
                }

                if (tvTime != null) {
                    // answerTime stays 0 when there is no answer detail, and that 0 is formatted
                    // like any other time.
                    tvTime.setText(TimeUtils.formatTime(answerTime, TimeUtils.DEFAULT_FORMAT));
                }
                break;
        }
    }

    /**
     * Holder for question rows; it has no answer text view.
     */
    public class QuestionHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.tvAnswerTips)
        TextView tvAnswerTips;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public QuestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanQuestion bean = getItem(position);
            // A null item leaves the row's views as they were and sets no click.
            if (bean == null) return;
            updateItemViews(bean, ivGameIcon, tvGameName, tvQuestion, null,
                    tvAnswerTips, tvTime);
            // Runs on every bind; RxView.clicks installs the view's click listener, so the
            // question bound most recently is the one a click opens.
            setClickToDetail(itemView, bean);
        }
    }

    /**
     * throttleFirst lets through only the first click in each 1000 ms window, so a quick double
     * tap opens the detail screen once. The BeanGame is filled only from fields the question
     * carries, with the int game id turned into a string id.
     */
    public final void setClickToDetail(View itemView, BeanQuestion bean) {
        RxView.clicks(itemView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        int gameId = bean.getGameId();
                        BeanGame gameInfo = new BeanGame();
                        gameInfo.setId(String.valueOf(gameId));
                        gameInfo.setTitle(bean.getGameName());
                        gameInfo.setTitlepic(bean.getTitlepic());
                        gameInfo.setAppTag(bean.getAppTag());
                        gameInfo.setTotaldown(bean.getTotaldown());
                        gameInfo.setRating(bean.getRating());
                        QuestionDetailActivity.start(activity, gameInfo, bean);
                    }
                });
    }

    /**
     * Holder for answer rows; unlike QuestionHolder it registers no click, so tapping an answer
     * row opens nothing.
     */
    public class AnswerHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;
        @BindView(R.id.tvAnswerTips)
        TextView tvAnswerTips;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public AnswerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanQuestion bean = getItem(position);
            // A missing item leaves the recycled row showing whatever it last displayed.
            if (bean == null) return;
            updateItemViews(bean, ivGameIcon, tvGameName, tvQuestion, tvAnswer,
                    tvAnswerTips, tvTime);
        }
    }

}
