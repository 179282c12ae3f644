/*
 * Shows one game's question-and-answer list. start passes the game in the Intent, and initData2
 * reads it back. onCreate then fills the header with the game's icon, title and play count, wires
 * the ask button and sets the empty view. Questions load page by page through HttpApi into
 * GameQuestionAdapter, and the shared pageIndex is reset by onRefresh and advanced after each
 * successful page. addLocalQuestion puts a question straight into the adapter without a reload,
 * and a toolbar action opens the Q&A instructions page in a web view.
 */
package com.a3733.gamebox.ui.question;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.StringUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameQuestionAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.bean.question.JBeanGameQuestion;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.QuestionDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 游戏问答界面
 */
public class QuestionActivity extends BaseRecyclerActivity {

    /**
     * Key for the serialized BeanGame extra; start writes it and initData2 reads it.
     */
    public static final String BEAN_GAME = "bean_game";
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameTitle)
    TextView tvGameTitle;
    @BindView(R.id.tvGamePlayPeopleNum)
    TextView tvGamePlayPeopleNum;
    @BindView(R.id.tvQuestionAndAnswerNum)
    TextView tvQuestionAndAnswerNum;
    @BindView(R.id.llContentLayout)
    LinearLayout llContentLayout;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tvAsk)
    TextView tvAsk;
    public GameQuestionAdapter adapter;
    public BeanGame game;
    /**
     * Copied from game in setupGameInfo and sent as the game parameter of every question request;
     * it stays null when no game was passed.
     */
    public String gameId;

    /**
     * A null game is turned away here with a toast, so this path never opens the screen without
     * its extra.
     */
    public static void start(Context context, BeanGame game) {
        if (game != null) {
            Intent intent = new Intent(context, QuestionActivity.class);
            intent.putExtra(BEAN_GAME, game);
            ActivityUtils.startActivity(context, intent);
        } else {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_and_answer;
    }

    @Override
    public void initData2() {
        // Leaves game null if the extra is absent; setupGameInfo checks for that before reading
        // any game fields.
        game = (BeanGame) getIntent().getSerializableExtra(BEAN_GAME);
    }

    /**
     * Replaces the view that emptyLayout shows for an empty list with one carrying the no-Q&A
     * text.
     */
    public final void showEmptyView() {
        View emptyView = View.inflate(selfActivity, R.layout.layout_empty, null);
        TextView emptyTextView = emptyView.findViewById(R.id.tvEmpty);
        emptyTextView.setText(R.string.no_game_q_a);

        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.gaming_q_a);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupGameInfo creates the adapter and sets gameId, and loadQuestions depends on both.
        setupGameInfo();
        initListener();
        showEmptyView();
    }

    public final void setupGameInfo() {

        // The adapter is created and attached even when game is null, so the list always has an
        // adapter.
        adapter = new GameQuestionAdapter(selfActivity, game);
        recyclerView.setAdapter(adapter);

        header.attachTo(recyclerView);

        if (game != null) {
            gameId = game.getId();
            String gameIconUrl = game.getTitlepic();
            String gameTitle = game.getTitle();
            String gameNum = game.getTotaldown();

            GlideUtils.loadRoundedImage(selfActivity, gameIconUrl, ivGameIcon, 6, R.drawable.shape_place_holder);
            tvGameTitle.setText(gameTitle);

            // Empty text is excluded first, which matters because TextUtils.isDigitsOnly returns
            // true for an empty string. A digit-only count is formatted as a number; any other
            // text goes through formatNumberText. txt2 is the part that setClickableSpans marks
            // with color_ffae00 inside txt1.
            if (!isEmptyText(gameNum)) {
                String txt1;
                String txt2;
                if (TextUtils.isDigitsOnly(gameNum)) {
                    int num = Integer.parseInt(gameNum);
                    txt1 = String.format(getString(R.string.total_of_people_have_played_this_game), StringUtils.formatNumber(num));
                    txt2 = StringUtils.formatNumber(num) + getString(R.string.people);
                } else {
                    txt1 = String.format(getString(R.string.total_of_people_have_played_this_game), StringUtils.formatNumberText(gameNum));
                    txt2 = StringUtils.formatNumberText(gameNum) + getString(R.string.people);
                }
                ViewUtil.setClickableSpans(tvGamePlayPeopleNum, txt1, R.color.color_ffae00, txt2);
            }

        }
    }

    public final void initListener() {
        // throttleFirst lets the first click through and drops further clicks for the next 1000
        // ms, so rapid taps open a single dialog.
        RxView.clicks(tvAsk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object unit) throws Exception {
                        QuestionDialog dialog = new QuestionDialog(selfActivity, 1, game.getId(), game.getTotaldown(), "0");
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // After the dialog closes, the soft keyboard is hidden against
                                // tvAsk on a 20 ms delay rather than immediately.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        IMUtils.hideSoftInput(selfActivity, tvAsk);
                                    }
                                }, 20);
                            }
                        });
                        dialog.show();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Menu _menu = menu;
        MenuInflater inflate = getMenuInflater();
        inflate.inflate(R.menu.menu_trans_form, _menu); // 加载菜单资源
        MenuItem menuItem = _menu.findItem(R.id.action_trans_form);
        // The menu item's action provider is a TextActionProvider that shows the instructions
        // label as text in the toolbar.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menuItem);
        actionProvider.setText(getString(R.string.questions_and_answers_instructions));

        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A click that FastClickUtils flags as too quick opens nothing, but it is still
                // reported to tracking, so both paths end with trackViewOnClick.
                if (FastClickUtils.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                WebViewActivity.start(selfActivity, ApiUrl.App.gameQuestionUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return super.onCreateOptionsMenu(_menu);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        this.pageIndex = 1;
        loadQuestions();
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page pageIndex now holds, which the last successful response has
        // already advanced.
        loadQuestions();
    }

    public final void loadQuestions() {
        HttpApi.getInstance().getGameQuestions(selfActivity, gameId, pageIndex, new ResponseListener<JBeanGameQuestion>() {
            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onOk(JBeanGameQuestion bean) {
                JBeanGameQuestion.DataBean data = bean.getData();

                // A failed call (onNg) or missing data leaves pageIndex and the loaded items
                // unchanged.
                if (data == null) {
                    return;
                }

                int answerTotal = data.getAnswerTotal();
                int questionTotal = data.getQuestionTotal();
                List<BeanQuestion> list = data.getList();

                // Both totals come from this response and are written into the header, each count
                // marked in color_ffae00 with the quantity suffix.
                String strNewFormat = String.format(getString(R.string.questions_answers_total), questionTotal, answerTotal);
                String strQuantity = getString(R.string.quantity_1);
                ViewUtil.setClickableSpans(tvQuestionAndAnswerNum, strNewFormat,
                        R.color.color_ffae00, questionTotal + strQuantity, answerTotal + strQuantity);

                // The background is white when the game has no questions and grey_white otherwise.
                emptyLayout.setBackgroundColor(getResources().getColor(questionTotal == 0 ? R.color.white : R.color.grey_white));


                // pageIndex == 1 tells the adapter to replace its items rather than append them.
                // For example, a refresh sets 1, page 1 replaces the list and pageIndex becomes 2;
                // the next load-more appends page 2 and moves it to 3.
                adapter.addItems(list, pageIndex == 1);
                // The first argument is whether this page held any items; a null or empty list
                // passes false.
                recyclerView.onOk(list != null && list.size() > 0, null);
                // pageIndex advances even when the page came back empty.
                pageIndex++;
            }

        });
    }

    /**
     * Adds the question to the adapter without a server request, then calls onOk(true) as a
     * loaded, non-empty page would.
     */
    public void addLocalQuestion(String content) {
        adapter.addLocalQuestion(content);
        recyclerView.onOk(true, null);
    }

}
