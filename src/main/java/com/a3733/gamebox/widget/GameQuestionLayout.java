/*
 * A game detail block that shows the question count and up to two question previews, or a
 * description text when there are none. init hides the block when the game's state is "2", sets
 * the top margin from whether the game has news groups, and fills the views. It then fixes
 * rootLayout's height after layout and makes the whole block open QuestionActivity on tap.
 * initView binds the annotated fields during construction, so they are ready before init runs.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.BeanQuestionGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.ui.question.QuestionActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameQuestionLayout extends LinearLayout {

    @BindView(R.id.rlTopLayout)
    RelativeLayout rlTopLayout;
    @BindView(R.id.flContentLayout)
    FrameLayout flContentLayout;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.tvQuestionCount)
    TextView tvQuestionCount;
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.tvQuestionDescribe)
    TextView tvQuestionDescribe;

    public GameQuestionLayout(Context context) {
        super(context);
        initView();
    }

    public GameQuestionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameQuestionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates into this view and binds the six annotated fields.
     */
    public final void initView() {
        View view = View.inflate(getContext(), R.layout.game_question, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Example: content "X" with count 3 becomes "X?" and "共3个回答".
     */
    public final View createQuestionView(BeanQuestionGame.BeanQuestionItem item) {
        View view = View.inflate(getContext(), R.layout.item_game_detail_question, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        TextView tvCount = (TextView) view.findViewById(R.id.tvCount);

        tvContent.setText(item.getContent() + "?");
        tvCount.setText("共" + item.getCount() + "个回答");

        return view;
    }

    /**
     * A null game counts as open.
     */
    public final boolean isQuestionClosed(BeanGame game) {
        return game != null && "2".equals(game.getState());
    }

    /**
     * With no news groups above it, the block gets a 10dp top margin; otherwise it gets none. The
     * cast requires this view to already sit in a LinearLayout parent.
     */
    public final void updateTopMargin(BeanGame game) {
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        if (newsGroups == null || newsGroups.isEmpty()) {
            ((LinearLayout.LayoutParams)getLayoutParams())
                    .setMargins(0, DisplayUtils.dpToPx(10.0F), 0, 0);
        } else {
            ((LinearLayout.LayoutParams)getLayoutParams())
                    .setMargins(0, 0, 0, 0);
        }
        requestLayout();
    }

    public void init(Activity activity, JBeanGameDetail.DataBean data) {
        // game must be non-null here, because updateTopMargin reads its news groups.
        BeanGame game = data.getDetail();
        if (isQuestionClosed(game)) {
            setVisibility(View.GONE);
            return;
        }

        updateTopMargin(game);

        setVisibility(View.VISIBLE);

        BeanQuestionGame question = data.getQuestion();
        if (question != null) {
            // Html.fromHtml shows the count in the colour given by the font tag.
            String count = "好不好玩看这里，共<font color=#FFAE00>" + question.getCount() + "</font>条";
            tvQuestionCount.setText(Html.fromHtml(count));
            List<BeanQuestionGame.BeanQuestionItem> items = question.getQuestionList();
            if (items != null && !items.isEmpty()) {
                layoutContainer.setVisibility(VISIBLE);
                tvQuestionDescribe.setVisibility(GONE);

                layoutContainer.removeAllViews();
                // At most two previews are shown. Null items are skipped, so fewer rows can
                // appear. Example: five items give two rows.
                int size = Math.min(items.size(), 2);
                for (int i = 0; i < size; i++) {
                    BeanQuestionGame.BeanQuestionItem item = items.get(i);
                    if (item != null) {
                        layoutContainer.addView(createQuestionView(item));
                    }
                }

                // Posted so it runs after layout, once the two child heights are measured;
                // rootLayout then gets exactly their sum.
                this.rootLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        GameQuestionLayout.this.rootLayout.getLayoutParams().height =
                                GameQuestionLayout.this.rlTopLayout.getHeight() +
                                        GameQuestionLayout.this.flContentLayout.getHeight();
                        GameQuestionLayout.this.rootLayout.requestLayout();
                    }
                });

                // Clicks are throttled to one per second.
                RxView.clicks(this)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                QuestionActivity.start(activity, game);
                            }
                        });
                // Returns so the empty-state setup below does not run.
                return;
            }
        } else {
            // With no question data the count shows 0. A non-null question with no items keeps its
            // own count from above.
            tvQuestionCount.setText(Html.fromHtml(("好不好玩看这里，共<font color=#FFAE00>0</font>条")));
        }

        // Reached when the question is null or has no items.
        layoutContainer.setVisibility(GONE);
        tvQuestionDescribe.setVisibility(VISIBLE);
        // Adds 10dp of padding above and below the description.
        tvQuestionDescribe.setPadding(0, DisplayUtils.dpToPx(10.0F), 0,
                DisplayUtils.dpToPx(10.0F));
        tvQuestionDescribe.requestLayout();

        this.rootLayout.post(new Runnable() {
            @Override
            public void run() {
                GameQuestionLayout.this.rootLayout.getLayoutParams().height =
                        GameQuestionLayout.this.rlTopLayout.getHeight() +
                                GameQuestionLayout.this.flContentLayout.getHeight();
                GameQuestionLayout.this.rootLayout.requestLayout();
            }
        });

        RxView.clicks(this)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QuestionActivity.start(activity, game);
                    }
                });
    }

}
