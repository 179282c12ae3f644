/*
 * Shows one question from a game's Q&A section under a header describing its game, pages the
 * question's answers into a list, and lets a logged-in user post an answer through a dialog. start
 * packs the game and question into the intent, initData2 reads them back, and onCreate then fills
 * the header, wires the click handlers and sets the empty view. onRefresh resets pageIndex to 1
 * and onLoadMore keeps it; both go through loadAnswers, which advances pageIndex after each
 * successful page. Answer taps pass through onAnswerClick, which either opens the answer dialog
 * directly or first asks the server through submitQuestionAction.
 */
package com.a3733.gamebox.ui.question;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.StringUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameQuestionDetailAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.question.BeanAnswerDetail;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.bean.question.JBeanGameQuestionDetail;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.QuestionDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuestionDetailActivity extends BaseRecyclerActivity {

    /**
     * Intent extra keys shared by start, which writes them, and initData2, which reads them back.
     */
    public static final String BEAN_GAME = "bean_game";
    public static final String BEAN_QUESTION_ANSWER = "bean_question_answer";
    /**
     * Read throughout without a null check, so the screen depends on start having refused a null
     * question.
     */
    public BeanQuestion question;
    /**
     * May be null; bindGameInfo skips the whole header when it is, but the click handlers read it
     * without checking.
     */
    public BeanGame game;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvAnswer)
    TextView tvAnswer;
    @BindView(R.id.tvAnswerNum)
    TextView tvAnswerNum;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tvSubmitReplyGray)
    RadiusTextView tvSubmitReplyGray;
    @BindView(R.id.tvSubmitReplyGreen)
    RadiusTextView tvSubmitReplyGreen;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvUserCount)
    TextView tvUserCount;
    @BindView(R.id.tvGoal)
    TextView tvGoal;
    @BindView(R.id.scrollViewTag)
    HorizontalScrollView scrollViewTag;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.cardView)
    View cardView;
    @BindView(R.id.itemGoal)
    View itemGoal;
    @BindView(R.id.rlGame)
    View rlGame;
    /**
     * Created in bindGameInfo, so loadAnswers and addLocalQuestion must not run before that.
     */
    public GameQuestionDetailAdapter adapter;

    /**
     * A null question shows a toast and launches nothing, while a null game is passed through
     * unchanged.
     */
    public static void start(Context context, BeanGame game, BeanQuestion question) {
        if (question == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra(BEAN_GAME, game);
        intent.putExtra(BEAN_QUESTION_ANSWER, question);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_and_answer_detail;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        game = (BeanGame) intent.getSerializableExtra(BEAN_GAME);
        question = (BeanQuestion) intent.getSerializableExtra(BEAN_QUESTION_ANSWER);
    }

    /**
     * Inserts a question into the adapter without a server round trip, then reports success to the
     * list with true as the first argument.
     */
    public void addLocalQuestion(String question) {
        adapter.addLocalQuestion(question);
        recyclerView.onOk(true, null);
    }

    public final void initEmptyView() {
        View emptyView = View.inflate(selfActivity, R.layout.layout_empty, null);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_question_and_answer_details);
        emptyLayout.setEmptyView(emptyView);
    }

    /**
     * Fills the game header only when game is non-null, but always creates the adapter and shows
     * the question, so the list works even without a game.
     */
    public final void bindGameInfo() {
        if (game != null) {
        tvTitle.setText(game.getTitle());
        String titlePicUrl = game.getTitlepic();
        // The icon loads only when the picture URL is non-empty, and Glide caches every variant on
        // disk.
        if (!isEmptyText(titlePicUrl)) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(selfActivity).load(GlideUtils.buildUrl(titlePicUrl))
                    .apply(options)
                    .into(ivGameIcon);
        }
        // Without a rating object, itemGoal and cardView keep their layout visibility.
        BeanRating rating = game.getRating();
        if (rating != null) {
            itemGoal.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
            // A user count of "0" shows the not-yet text at 17 sp in normal weight instead of a
            // score; any other count shows getRating() in bold.
            if ("0".equals(rating.getUser_num())) {
                tvGoal.setTextSize(17);
                tvGoal.setText(getString(R.string.not_yet));
                tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                tvGoal.setText(String.valueOf(rating.getRating()));
                tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        Logger.infoWithTag("classId", game.getClassid());
        // Classid "40" hides the user count and the whole tag row and skips the state checks
        // below.
        if ("40".equals(game.getClassid())) {
            tvUserCount.setVisibility(View.GONE);
            layoutTag.setVisibility(View.GONE);
            scrollViewTag.setVisibility(View.GONE);
        } else {
            // State "2" shows the subscriber count, and only when it is non-zero; any other state
            // shows the total-play count.
            if ("2".equals(game.getState())) {
                if (game.getSubscribeNum() != 0) {
                    tvUserCount.setText(String.format(getString(R.string.appointment_1), StringUtils.formatLargeNumber(game.getSubscribeNum())));
                    tvUserCount.setVisibility(View.VISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(game.getTotaldown())) {
                    // An all-digit value such as "12345" is parsed and passed through
                    // formatLargeNumber, while any other non-empty value is shown exactly as
                    // received.
                    if (TextUtils.isDigitsOnly(game.getTotaldown())) {
                        int playTotal = Integer.parseInt(game.getTotaldown());
                        tvUserCount.setText(String.format(getString(R.string.people_have_played), StringUtils.formatLargeNumber(playTotal)));
                    } else {
                        tvUserCount.setText(String.format(getString(R.string.people_have_played), game.getTotaldown()));
                    }

                    tvUserCount.setVisibility(View.VISIBLE);
                }
            }
            // Classid "43" hides the tag strip; every other class rebuilds it from the game's
            // tags.
            if (!"43".equals(game.getClassid())) {
                scrollViewTag.setVisibility(View.VISIBLE);
                // Old tags are cleared first so repeated binding does not stack duplicates.
                layoutTag.removeAllViews();
                List<BeanGame.AppTagBean> appTagList = game.getAppTag();
                if (appTagList != null && !appTagList.isEmpty()) {
                    layoutTag.setVisibility(View.VISIBLE);
                    for (BeanGame.AppTagBean appTagBean : appTagList) {
                        // createGameTagView may return null for a tag, and such tags are skipped.
                        View gameTagView = AppUtils.createGameTagView(selfActivity, appTagBean);
                        if (gameTagView != null) {
                            layoutTag.addView(gameTagView);
                        }
                    }
                } else {
                    layoutTag.setVisibility(View.GONE);
                }
            } else {
                scrollViewTag.setVisibility(View.GONE);
            }
        }
        }

        adapter = new GameQuestionDetailAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
        header.attachTo(recyclerView);

        String content = question.getContent();
        tvQuestion.setText(content);
        boolean isSelf = question.isSelf();
        // On the user's own question the reply button, answer text and its icon turn gray;
        // onAnswerClick still catches the tap and refuses it.
        if (isSelf) {
            tvSubmitReplyGreen.setBackgroundColor(getResources().getColor(R.color.cccccc));
            tvAnswer.setTextColor(getResources().getColor(R.color.c4c4c4));
            setTextDrawableLeft(tvAnswer, R.mipmap.ic_question_write_gray);
        }
    }

    /**
     * Shows a progress dialog and asks the server about game.getId(); the answer dialog opens only
     * when the returned code is 1 or 2.
     */
    public final void submitQuestionAction(View view) {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().isPlayingGame(selfActivity, game.getId(), new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(selfActivity, msg);
            }

            @Override
            public void onOk(JBeanBase data) {
                ProgressDialogUtils.dismiss();
                int code = data.getCode();
                String msg = data.getMsg();
                // The server message is shown for every code, including the ones that open the
                // dialog.
                ToastUtils.show(selfActivity, msg);
                if (code == 1 || code == 2) {
                    showQuestionDialog(view);
                }
            }

        });
    }

    /**
     * Requests page pageIndex of this question's answers and passes the result to the adapter and
     * the list widget.
     */
    public final void loadAnswers() {
        int id = question.getId();
        HttpApi.getInstance().getGameQaDetail(selfActivity, String.valueOf(id), pageIndex, new ResponseListener<JBeanGameQuestionDetail>() {
            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onOk(JBeanGameQuestionDetail data) {
                JBeanGameQuestionDetail.DataBean dataDetail = data.getData();
                // A response without a data body ends loading with false and leaves pageIndex
                // unchanged.
                if (dataDetail == null) {
                    recyclerView.onOk(false, null);
                    return;
                }

                int answerTotal = dataDetail.getAnswerTotal();
                tvAnswerNum.setText(String.format(getString(R.string.responses_in_total), answerTotal));

                List<BeanAnswerDetail> list = dataDetail.getAnswers();
                // Page 1 replaces the adapter's items and later pages are appended: after
                // onRefresh, page 1 replaces, pageIndex becomes 2, and the next onLoadMore appends
                // page 2.
                adapter.addItems(list, pageIndex == 1);
                // The first argument is true only when this page returned at least one answer.
                recyclerView.onOk(list != null && list.size() > 0, null);

                // Advanced after every page that has a data body, even an empty one.
                pageIndex++;
            }
        });
    }

    public final void setTextDrawableLeft(TextView textView, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic
        // minimum size is set first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Builds the answer dialog from the question's game id and question id rather than from game.
     */
    public final void showQuestionDialog(final View view) {
        String gameId = String.valueOf(question.getGameId());
        String questionId = String.valueOf(question.getId());
        QuestionDialog dialog = new QuestionDialog(selfActivity, 2, gameId, null, questionId);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hiding the keyboard is posted 20 ms later, so it runs after the dismiss callback
                // has returned instead of inside it.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        IMUtils.hideSoftInputFromView(selfActivity, view);
                    }
                }, 20);
            }
        });
        dialog.show();
    }

    /**
     * Order of checks: login, then the user's own question, then an H5 game, which goes to the
     * server check, then an installed package, which opens the dialog directly. A game with
     * neither an H5 URL nor a package name does nothing.
     */
    public final void onAnswerClick(View view) {
        // Logged-out users are sent to login and nothing else happens on this tap.
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(selfActivity);
            return;
        }
        String packageName = game.getPackageName();
        String h5Url = game.getH5Url();

        if (question.isSelf()) {
            ToastUtils.show(selfActivity, getString(R.string.unable_to_answer_your_own_questions));
        } else {
            if (!isEmptyText(h5Url)) {
                submitQuestionAction(view);
            } else if (!isEmptyText(packageName)) {
                if (!ApkUtils.isPackageInstalled(selfActivity, packageName)) {
                    ToastUtils.show(selfActivity, getString(R.string.please_install_the_game_first));
                } else {
                    showQuestionDialog(view);
                }
            }
        }
    }

    /**
     * throttleFirst lets the first click through and drops further clicks for one second, so
     * double taps cannot open two dialogs or two requests.
     */
    public final void initListener() {
        RxView.clicks(tvAnswer)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Each of the three answer views passes itself, so the keyboard is later
                        // hidden from that same view.
                        onAnswerClick(tvAnswer);
                    }
                });

        RxView.clicks(tvSubmitReplyGray)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onAnswerClick(tvSubmitReplyGray);
                    }
                });

        RxView.clicks(tvSubmitReplyGreen)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onAnswerClick(tvSubmitReplyGreen);
                    }
                });

        RxView.clicks(rlGame)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(selfActivity, game, ivGameIcon);
                    }
                });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.q_a_details));
        toolbar.setTextRightTitle(getString(R.string.questions_and_answers_instructions))
                .setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A fast repeat click is still tracked but opens nothing; only an accepted
                        // click opens the instructions page.
                        if (FastClickUtils.isFastClick()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        WebViewActivity.start(selfActivity, ApiUrl.App.gameQuestionUrl());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindGameInfo reads question and the bound views and creates the adapter, so it must run
        // after super.onCreate and before anything that touches adapter.
        bindGameInfo();
        initListener();
        initEmptyView();
    }

    @Override
    public void onLoadMore() {
        loadAnswers();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes loadAnswers replace the list instead of appending to it.
        pageIndex = 1;
        loadAnswers();
    }
}
