/*
 * Shows one trial-play task, whose id arrives as an intent extra that initData2 stores in trialId.
 * getData fetches the task detail and fills the game header, task texts, rules and action button
 * from the response. onCreate sizes the preview image, sets up the scroll-driven title bar and the
 * click and refresh listeners, then makes the first request. joinTask and claimReward send their
 * request, reload the page on success and post a refresh event on RxBus. The game and trialId
 * fields are shared between the network callbacks and the click handlers.
 */
package com.a3733.gamebox.ui.trial_play;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.trial_play.JBeanTrialPlayDetail;
import com.a3733.gamebox.bean.trial_play.TrialPlayBean;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TrialPlayDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the task id. start() writes it and initData2() reads it.
     */
    public static String ID = "id";
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.svContent)
    ScrollView svContent;
    @BindView(R.id.rlGame)
    RelativeLayout rlGame;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTopPic)
    ImageView ivTopPic;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.tvBtnToGame)
    TextView tvBtnToGame;
    @BindView(R.id.tvTaskTitle)
    TextView tvTaskTitle;
    @BindView(R.id.tvTaskRequest)
    TextView tvTaskRequest;
    @BindView(R.id.tvAward)
    TextView tvAward;
    @BindView(R.id.tvExplain)
    TextView tvExplain;
    @BindView(R.id.tvTag)
    TextView tvTag;
    
    /**
     * Task id read from the intent in initData2 and sent as is with every detail request; it is
     * null if the extra was absent.
     */
    public String trialId;
    /**
     * Game from the latest successful response. It stays null until then, so the three game click
     * handlers do nothing before the first load.
     */
    public BeanGame game;

    /**
     * Stores the id under ID so that initData2 can read it back when the activity starts.
     */
    public static void start(Context context, String id) {
        Intent i = new Intent(context, TrialPlayDetailActivity.class);
        i.putExtra(ID, id);
        ActivityUtils.startActivity(context, i);
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trial_beta_detail;
    }

    /**
     * Fades the title bar from transparent to opaque white over the scroll distance in which the
     * header image lies under the bar.
     */
    public final void initScrollListener() {
        svContent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll range over which the fade runs. If it is zero or negative, any
                // non-negative scrollY takes the else branch, so the division below never divides
                // by zero.
                int height = ivTopPic.getHeight() - rlTitle.getHeight();
                int toolbarItemRes = R.mipmap.ic_back_black;
                if (scrollY < height) {
                    // Example: height 500 and scrollY 250 give r 0.5 and alpha 127.5, cast to 127.
                    // That is above 125, so the title turns black and the dark back icon is shown.
                    float r = (float) scrollY / height;
                    float alpha = r * 255;
                    rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    if (alpha > 125) {
                        tvTitle.setTextColor(Color.BLACK);
                        ivBack.setImageResource(toolbarItemRes);
                    } else {
                        tvTitle.setTextColor(Color.WHITE);
                        ivBack.setImageResource(R.mipmap.ic_toolbar_back_white2);
                    }
                } else {
                    // Past the fade range the bar is fully white, with a black title and the dark
                    // back icon.
                    rlTitle.setBackgroundResource(R.color.white);
                    tvTitle.setTextColor(Color.BLACK);
                    ivBack.setImageResource(toolbarItemRes);
                }
            }
        });
    }

    /**
     * Requests the detail for trialId and rebuilds the page from it. It runs on create, on
     * pull-to-refresh, and after a successful join or claim.
     */
    public final void getData() {
        HttpApi.getInstance().getTrialPlayDetail(selfActivity, trialId,
                new ResponseListener<JBeanTrialPlayDetail>() {
                    @Override
                    public void onOk(JBeanTrialPlayDetail jRet) {
                        // The dialog and the refresh spinner are cleared before the null check, so
                        // they stop even when the response has no data.
                        ProgressDialogUtils.dismiss();
                        swipeRefreshLayout.setRefreshing(false);

                        // A response with no data leaves every view as it was.
                        if (jRet == null || jRet.getData() == null) {
                            return;
                        }

                        // game is kept in a field for the click handlers, while trialInfo stays
                        // local and is captured by the action button's click consumer.
                        game = jRet.getData().getGame();
                        TrialPlayBean trialInfo = jRet.getData().getTrialInfo();

                        if (game != null) {
                            GlideUtils.loadRounded(selfActivity, game.getTitlepic(), ivGameIcon, 8, R.drawable.shape_place_holder);
                            tvGameName.setText(game.getTitle());

                            String videoThumb = game.getVideoThumb(); // 预告视频封面
                            String titleImg = game.getTitleimg();

                            // The video cover takes priority over the title image. Either one sets
                            // the header to a 16:9 share of screen width and is shown both as the
                            // header and as the rounded preview.
                            if (!isEmptyText(videoThumb)) {
                                ivPic.setVisibility(View.VISIBLE);
                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivTopPic.getLayoutParams();
                                // The multiplication comes before the division in integer math.
                                // For example, 1080 from ScreenUtils.getScreenWidth() gives 1080 * 9 / 16 =
                                // 607.
                                lp.height = ScreenUtils.getScreenWidth() * 9 / 16;
                                // lp is changed in place rather than reassigned, so requestLayout
                                // is what makes the new height take effect.
                                ivTopPic.requestLayout();
                                GlideUtils.loadUrl(selfActivity, videoThumb, ivTopPic);
                                GlideUtils.loadRounded(selfActivity, videoThumb, ivPic, 8, R.drawable.shape_place_holder);
                            } else if (!isEmptyText(titleImg)) {
                                ivPic.setVisibility(View.VISIBLE);
                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivTopPic.getLayoutParams();
                                lp.height = ScreenUtils.getScreenWidth() * 9 / 16;
                                ivTopPic.requestLayout();
                                GlideUtils.loadUrl(selfActivity, titleImg, ivTopPic);
                                GlideUtils.loadRounded(selfActivity, titleImg, ivPic, 8, R.drawable.shape_place_holder);
                            } else {
                                // With no image, the top area is set to SizeUtils.dp2px(100), the
                                // preview is hidden and a solid color fills the space.
                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivTopPic.getLayoutParams();
                                lp.height = SizeUtils.dp2px(100);
                                ivTopPic.requestLayout();
                                ivPic.setVisibility(View.GONE);
                                ivTopPic.setBackgroundColor(Color.parseColor("#009999"));
                            }

                        }


                        if (trialInfo != null) {
                            // Each line is a fixed label plus the raw value. Java string
                            // concatenation prints a null value as the text null.
                            tvTime.setText("【任务时间】" + trialInfo.getTaskTime());
                            tvTaskRequest.setText("【任务要求】" + trialInfo.getTaskContent());
                            tvAward.setText("【任务奖励】" + trialInfo.getTaskReward());
                            tvExplain.setText("【任务说明】" + trialInfo.getDesc());
                            tvTag.setText("任务" + trialInfo.getTakeTrialNum());

                            // Only statuses 0 and 4 leave the button enabled. A value outside 0 to
                            // 5 leaves the button's text and enabled state as they were before.
                            int status = trialInfo.getTrialStatus();
                            switch (status) {
                                case 0:
                                    tvBtn.setText("领取任务");
                                    tvBtn.setEnabled(true);
                                    break;
                                case 1:
                                    tvBtn.setText("进行中");
                                    tvBtn.setEnabled(false);
                                    break;
                                case 2:
                                    tvBtn.setText("已完成");
                                    tvBtn.setEnabled(false);
                                    break;
                                case 3:
                                    tvBtn.setText("人数已满");
                                    tvBtn.setEnabled(false);
                                    break;
                                case 4:
                                    tvBtn.setText("领取奖励");
                                    tvBtn.setEnabled(true);
                                    break;
                                case 5:
                                    tvBtn.setText("已结束");
                                    tvBtn.setEnabled(false);
                                    break;
                            }

                            // 领取任务，领取奖励 按钮
                            RxView.clicks(tvBtn)
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) throws Exception {
                                            // Status is read at tap time from the trialInfo
                                            // captured from this response, and statuses other than
                                            // 0 and 4 do nothing. The 500 ms throttle drops
                                            // repeated taps.
                                            if (trialInfo.getTrialStatus() == 0) { // 领取任务
                                                joinTask(trialInfo.getId());
                                            } else if (trialInfo.getTrialStatus() == 4) { // 领取奖励
                                                claimReward(trialInfo.getId());
                                            }
                                        }
                                    });
                        }

                        // These lines run even when trialInfo is null, and the task count is
                        // printed exactly as returned.
                        tvTaskTitle.setText("本任务分为" + jRet.getData().getTaskNum() + "个阶段");
                        tvRule.setText(Html.fromHtml(jRet.getData().getRuleDesc()));
                        // Adds 5 dp between lines of the rule text and keeps the line multiplier
                        // at 1.
                        tvRule.setLineSpacing(DisplayUtils.dpToPx(5), 1f);
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void initData2() {
        // Whatever this stores, including null, is what getData sends.
        trialId = getIntent().getStringExtra(ID);
    }

    public final void initListener() {
        // Pull-to-refresh reloads through getData, whose callbacks stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        // Each click stream passes the first tap in any 500 ms window and ignores the rest.
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });

        // The game row, the icon and the to-game button all open the game detail page, and none of
        // them does anything until a response has set game.
        RxView.clicks(rlGame)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (game != null) {
                            GameDetailActivity.start(selfActivity, game);
                        }
                    }
                });

        RxView.clicks(ivGameIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (game != null) {
                            GameDetailActivity.start(selfActivity, game);
                        }
                    }
                });

        RxView.clicks(tvBtnToGame)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (game != null) {
                            GameDetailActivity.start(selfActivity, game);
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With an immersive status bar, top padding equal to the status bar height keeps the title
        // bar content below the status bar.
        if (statusBarImmersive) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
            rlTitle.setPadding(0, statusBarHeight, 0, 0);
        }
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        // 初始化视频高度
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
        // The preview's parent must be a LinearLayout for this cast. Example: ScreenUtils.getScreenWidth() at
        // 1080 and SizeUtils.dp2px(60) at 180 give (1080 - 180) * 9 / 16 = 506.
        lp.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) * 9 / 16;
        // setLayoutParams applies the new height. It is set before any data loads, so the preview
        // keeps this size whichever image arrives.
        ivPic.setLayoutParams(lp);

        initScrollListener();
        initListener();

        getData();
    }

    /**
     * Asks the server to grant the reward for the task id, with a progress dialog shown until
     * either callback runs.
     */
    public final void claimReward(String id) {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().takeTrialReward(selfActivity, id,
                new ResponseListener<JBeanBase>() {
                    @Override
                    public void onOk(JBeanBase jRet) {
                        ProgressDialogUtils.dismiss();
                        // On success the server's message is shown, the page reloads to pick up
                        // the new status, and the refresh_trial_play event lets other RxBus
                        // subscribers react.
                        ToastUtils.show(selfActivity, jRet.getMsg());
                        getData();
                        RxBus.getDefault().post("refresh_trial_play");
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // A failure only closes the dialog and shows no message.
                        ProgressDialogUtils.dismiss();
                    }
                });
    }

    /**
     * Same flow as claimReward, but it joins the task through takeTrial.
     */
    public final void joinTask(String id) {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().takeTrial(selfActivity, id,
                new ResponseListener<JBeanBase>() {
                    @Override
                    public void onOk(JBeanBase jRet) {
                        ProgressDialogUtils.dismiss();
                        ToastUtils.show(selfActivity, jRet.getMsg());
                        getData();
                        RxBus.getDefault().post("refresh_trial_play");
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                    }
                });
    }

}
