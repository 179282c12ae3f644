/*
 * Runs a gold-coin prize wheel screen. On every resume it loads the wheel configuration and the
 * user's win records from the server, then fills the lucky panel, the reward switcher, the price
 * tips and the bless-value progress. A tap on a draw button sends a raffle request. A successful
 * draw starts the panel spinning, stores the new free-draw count and gold, and posts the won items
 * to a delayed task on the handler, so the result appears only after a minimum spin time. The
 * fields dial, dialList, freeNum and gold are written by network callbacks and read by the click
 * handler, the tip views and the static accessors that the spin callbacks use.
 */
package com.a3733.gamebox.ui.etc;

import cn.melsavio.libraries.base.BasicActivity;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGoldDial;
import com.a3733.gamebox.bean.BeanGoldRaffle;
import com.a3733.gamebox.bean.BeanGoldWon;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanGoldDial;
import com.a3733.gamebox.bean.JBeanGoldRaffle;
import com.a3733.gamebox.bean.JBeanGoldWon;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.jk.MyAnimatorListener;
import com.a3733.gamebox.widget.GoldRewardSwitcher;
import com.a3733.gamebox.widget.dialog.GoldRaffleDialog;
import com.a3733.gamebox.widget.dialog.GoldTrunMyPrizeDialog;
import com.a3733.gamebox.widget.dialog.GoldTurnBlessDialog;
import com.a3733.gamebox.widget.dialog.GoldTurnTableTipsDialog;
import com.a3733.gamebox.widget.dialog.GoldTurnTipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bridaro.ItemDataBean;
import com.bridaro.view.LuckyMonkeyPanelView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GoldTurnTableActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Box states compared with dial.getBoxStatus() in updateBlessProgress; any value outside these
     * three is drawn as not reached.
     */
    public static final int TYPE_BLESS_NOT_REACHED = 0;
    public static final int TYPE_BLESS_NOT_CLAIMED = 1;
    public static final int TYPE_BLESS_RECEIVED = 2;

    /**
     * Request types passed to getGoldRaffle: VIDEO is the single draw chosen while freeNum is
     * non-zero, ONE the paid single draw, TEN the ten-draw, and BLESS claims the bless box without
     * spinning.
     */
    public static final int TYPE_DRAW_BLESS = 4;
    public static final int TYPE_DRAW_ONE = 1;
    public static final int TYPE_DRAW_TEN = 2;
    public static final int TYPE_DRAW_VIDEO = 3;
    @BindView(R.id.tvBless)
    TextView tvBless;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvBlessTip)
    TextView tvBlessTip;
    @BindView(R.id.tvOpenBox)
    TextView tvOpenBox;
    @BindView(R.id.tvGoldRaffleTips)
    TextView tvGoldRaffleTips;
    @BindView(R.id.tvGoldRaffleTenTips)
    TextView tvGoldRaffleTenTips;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.tvMyPrize)
    TextView tvMyPrize;
    @BindView(R.id.ivRule)
    View ivRule;
    @BindView(R.id.cl)
    View cl;
    @BindView(R.id.clGoodLuckDraw)
    View clGoodLuckDraw;
    @BindView(R.id.ivKnow)
    View ivKnow;
    @BindView(R.id.rlBless)
    View rlBless;
    @BindView(R.id.rlTurnTop)
    View rlTurnTop;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivLuckyDraw)
    ImageView ivLuckyDraw;
    @BindView(R.id.goldSwitcher)
    GoldRewardSwitcher goldSwitcher;
    @BindView(R.id.luckyPanelView)
    LuckyMonkeyPanelView luckyPanelView;

    /**
     * Written by both loadWinRecords and draw responses; a non-zero value makes single draws use
     * TYPE_DRAW_VIDEO and switches the tip to a free-count text.
     */
    public int freeNum; // 免费抽取次数
    /**
     * Gold balance from the last draw response, read only through getGold by the spin callbacks;
     * the header text reads the cached user instead.
     */
    public int gold;
    /**
     * Null until the first successful loadDialInfo; the rule and box buttons, the price tips and
     * showBlessDialog check for null before use.
     */
    public BeanGoldDial dial; // 最新的转盘配置信息
    /**
     * Its order defines the wheel slot indexes returned by indexOfPrize; starting as an empty list
     * lets indexOfPrize run before any load and return 0.
     */
    public List<BeanGoldDial.DialListBean> dialList = new ArrayList<>(); // 转盘物品列表
    public GoldTrunMyPrizeDialog myPrizeDialog;
    /**
     * Set when the panel starts spinning; delayShowRaffleResult measures elapsed spin time from
     * it.
     */
    public long raffleStartTime;
    /**
     * Created on the thread that builds the activity and holds the delayed result tasks; onDestroy
     * clears it.
     */
    public final Handler handler = new Handler();
    public ValueAnimator spinAnimator;
    /**
     * -1 means stopped, and the animator end listener then does nothing; 0 and above count the
     * finished rounds of spinWheel.
     */
    public int spinState = -1;


    /**
     * Returns without showing anything when the preference check is false.
     */
    public final void showTipsIfFirstTime(){
        if(!SharedPreferMagic.getInstance().isGameGoldTurnTableShowTips()){
            return;
        }
        GoldTurnTableTipsDialog tipsDialog=new GoldTurnTableTipsDialog(selfActivity);
        tipsDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_turn_table;
    }

    @Override
    public String getActName() {
        return "金币大转盘";
    }

    /**
     * Left empty; loading happens in initData, which onResume calls.
     */
    @Override
    public void initData2() {
    }

    /**
     * Runs on every onResume, so the wheel config and free-draw count are reloaded whenever the
     * screen returns, for example after the login screen.
     */
    public final void initData() {
        loadDialInfo();
        loadWinRecords(false);
    }

    /**
     * Every clickable view listed here is routed to onClick, which switches on the view id.
     */
    public final void initListener() {
        ivBack.setOnClickListener(this);
        ivRule.setOnClickListener(this);
        ivKnow.setOnClickListener(this);
        tvMyPrize.setOnClickListener(this);
        clGoodLuckDraw.setOnClickListener(this);
        tvGoldRaffleTenTips.setOnClickListener(this);
        tvOpenBox.setOnClickListener(this);
    }

    public final void initView() {
        refreshGoldInfo();

        // Pushes the back button and the cl container down by the status bar height so they sit
        // below it. The casts depend on the parents in the layout: ivBack must sit in a
        // ConstraintLayout and cl in a LinearLayout, or a ClassCastException is thrown.
        if (statusBarImmersive) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivBack.getLayoutParams();
            lp.topMargin = lp.topMargin + DisplayUtils.getStatusBarHeight(getResources());
            ivBack.requestLayout();

            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) cl.getLayoutParams();
            lp2.topMargin = lp2.topMargin + DisplayUtils.getStatusBarHeight(getResources());
            cl.requestLayout();
        }

        if (ivLuckyDraw != null) {
            ivLuckyDraw.post(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }

    /**
     * 登录判断
     *
     * @return 登录状态
     */
    public final boolean ensureLoggedIn(boolean forceLogin) {
        // Returns the current state, not the outcome of the login screen, so callers must stop
        // when it is false; the login result then comes back through the reload in onResume.
        boolean loggedIn = UserMagic.getInstance().isLoggedIn();
        if (!loggedIn && forceLogin) {
            LoginActivity.startForResult(selfActivity);
        }
        return loggedIn;
    }

    /**
     * 获取转盘信息
     */
    public final void loadDialInfo() {
        // The callback order matters: dialList is set before the panel is built and before any
        // later indexOfPrize call, and updateDialViews runs last because it reads the new dial.
        HttpApi.getInstance().getGoldDialList(selfActivity, new ResponseListener<JBeanGoldDial>() {
            @Override
            public void onOk(JBeanGoldDial response) {
                // Assumes the response data is not null. On failure, dial stays null, the rule and
                // box-info buttons do nothing, and the tips fall back to default prices.
                dial = response.getData();
                dialList = dial.getDialList();
                List<BeanGoldDial.MaxRewardBean> rewards = dial.getMaxReward();
                // The panel is rebuilt on every successful load, which happens on every resume.
                setupLuckyPanel(dialList);

                // The switcher is only initialised when at least one max reward exists; with none
                // it keeps its earlier content.
                if (rewards != null && !rewards.isEmpty()) {
                    goldSwitcher.init(selfActivity, rewards);
                }
                updateDialViews(dial);
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    /**
     * 获取赢取奖品信息
     */
    public final void loadWinRecords(boolean isMyPrize) {
        // Logged-out users send no request, so freeNum keeps its last value (0 at first) and the
        // tip is not refreshed by this path.
        if (!UserMagic.getInstance().isLoggedIn()) {
            return;
        }
        // The blocking progress dialog is shown only for an explicit "my prize" tap; the
        // background load on resume stays silent.
        if (isMyPrize) {
            ProgressDialogUtils.show(selfActivity);
        }
        HttpApi.getInstance().getGoldWonList(selfActivity, new ResponseListener<JBeanGoldWon>() {
            @Override
            public void onOk(JBeanGoldWon response) {
                if (isMyPrize) {
                    ProgressDialogUtils.dismiss();
                }
                BeanGoldWon statusInfo = response.getData();
                if (statusInfo != null) {
                    List<BeanGoldWon.ListBean> list = statusInfo.getList();
                    // freeNum is refreshed even when no prize dialog is opened, so the next single
                    // draw picks the right request type.
                    freeNum = statusInfo.getFreeNum();
                    updateFreeTimesTips(freeNum);
                    // The prize dialog opens only for the explicit request and only when the
                    // response data is non-null.
                    if (isMyPrize) {
                        showMyPrize(list);
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    @SuppressLint("DefaultLocale")
    public final void refreshGoldInfo() {
        // INVISIBLE rather than GONE keeps the bless row's space in the layout for logged-out
        // users.
        if (UserMagic.getInstance().isLoggedIn()) {
            rlBless.setVisibility(View.VISIBLE);
        } else {
            rlBless.setVisibility(View.INVISIBLE);
        }
        // Uses the cached user's gold; with gold 120 the text is the prefix, then 120, then
        // R.string.individual.
        BeanUser user = UserMagic.getInstance().getCurrentUser();
        if (user != null) {
            int gold = user.getGold();
            tvGoldNum.setText(String.format("我的金币：%d%s", gold, getString(R.string.individual)));
        } else {
            tvGoldNum.setText("我的金币：" + getString(R.string.please_log_in_and_check));
        }
    }

    /**
     * Joins the goods names with commas, so items A, B and C give "A,B,C". The reward property is
     * filled only when isSuccess is true and is null otherwise; desc goes out as the fail reason
     * and is an empty string on success.
     */
    public final void trackRaffleResult(
            List<BeanGoldRaffle.ListBean> beans,
            boolean isSuccess,
            String desc
    ) {
        String reward = null;
        if (!CollectionUtils.isNullOrEmpty(beans)) {
            StringBuilder rewardSb = null;
            for (BeanGoldRaffle.ListBean ic : beans) {
                if (rewardSb == null) {
                    rewardSb = new StringBuilder(ic.getGoodsName());
                } else {
                    rewardSb.append(",");
                    rewardSb.append(ic.getGoodsName());
                }
            }
            if (isSuccess && rewardSb != null) {
                reward = rewardSb.toString();
            }
        }

        SensorsDataMagic.INSTANCE.trackEventWithProperties("lottery_result",
                new SensorsDataMagic.SenorsDataProperties()
                        .putString("reward", reward)
                        .putBoolean("is_success", isSuccess)
                        .putString("fail_reason", desc));
    }

    /**
     * 刷新祝福值和按钮状态
     */
    public final void updateBlessProgress(BeanGoldDial dial) {
        // Progress uses the same allNum shown in the text, against the max set from getBlessNum in
        // updateDialViews; with allNum 30 and blessNum 100 the bar is 30% full.
        tvBless.setText(String.format(getString(R.string.current_blessing_value), dial.getAllNum()));
        progressBar.setProgress(dial.getAllNum());
        // Each box state picks the button label, text colour and background;
        // TYPE_BLESS_NOT_REACHED falls through to the default branch.
        switch (dial.getBoxStatus()) {
            case TYPE_BLESS_NOT_CLAIMED:
                tvOpenBox.setText(R.string.receive);
                tvOpenBox.setTextColor(Color.BLACK);
                tvOpenBox.setBackgroundResource(R.drawable.shape_ffd438_co30);

                break;
            case TYPE_BLESS_RECEIVED:
                tvOpenBox.setText(R.string.received);
                tvOpenBox.setTextColor(Color.WHITE);
                tvOpenBox.setBackgroundResource(R.drawable.shape_94adfd_co30);

                break;
            case TYPE_BLESS_NOT_REACHED:
            default:
                tvOpenBox.setText(R.string.not_reached);
                tvOpenBox.setTextColor(Color.BLACK);
                tvOpenBox.setBackgroundResource(R.drawable.shape_94abfd_co30);

                break;
        }
    }

    /**
     * 弹出祝福领取对话框
     */
    public final void showBlessDialog(String message, String goodsIconUrl) {
        GoldTurnBlessDialog blessDialog = new GoldTurnBlessDialog(selfActivity);
        blessDialog.setContent(message);
        blessDialog.setIcon(goodsIconUrl);
        blessDialog.show();
        // The box is marked received locally so the button changes at once; the next loadDialInfo
        // replaces it with the server value.
        if (dial != null) {
            dial.setBoxStatus(TYPE_BLESS_RECEIVED);
            updateBlessProgress(dial);
        }
    }

    /**
     * 弹出单/十次抽取对话框
     */
    public final void showRaffleChooseDialog(List<BeanGoldRaffle.ListBean> winList) {

        // The dialog receives the current dial, which may still be null, and the won items. Its
        // choice callback starts a new draw: 1 is a single draw (video type while free draws
        // remain), 2 is a ten-draw, and any other value is ignored.
        GoldRaffleDialog goldRaffleDialog = new GoldRaffleDialog(selfActivity, dial, winList);
        goldRaffleDialog.setOnGoldRaffleChooseWayListener(new GoldRaffleDialog.GoldRaffleChooseWay() {
            @Override
            public void onChooseWay(int direct) {
                switch (direct) {
                    case 1: { // 单次
                        startRaffle(freeNum != 0 ? TYPE_DRAW_VIDEO : TYPE_DRAW_ONE);
                        break;
                    }

                    case 2: { // 十次
                        startRaffle(TYPE_DRAW_TEN);
                        break;
                    }
                }
            }
        });
        goldRaffleDialog.show();
    }

    /**
     * 刷新转盘对应的额免费次数
     */
    public final void updateFreeTimesTips(int times) {
        // With no free draws the tip shows the single-draw price from dial.getOneGold, or "10"
        // when dial is not loaded or the price is empty. Otherwise it shows the free count, so
        // times 3 gives the free-spin text with 3.
        if (times == 0) {
            if (tvGoldRaffleTips != null) {
                if (dial != null && !isEmptyText(dial.getOneGold())) {
                    tvGoldRaffleTips.setText(String.format("%s金币", dial.getOneGold()));
                } else {
                    tvGoldRaffleTips.setText(String.format("%s金币", "10"));
                }
            }
        } else {
            if (tvGoldRaffleTips != null) {
                tvGoldRaffleTips.setText(String.format("可免费转%d次", times));
            }
        }
    }

    /**
     * 显示我的奖品对话框
     */
    public final void showMyPrize(List<BeanGoldWon.ListBean> winList) {
        // One dialog is reused across taps and created only on first use.
        if (myPrizeDialog == null) {
            myPrizeDialog = new GoldTrunMyPrizeDialog(selfActivity);
        }
        // The list is set on every call so a reopened dialog shows the latest records; show is
        // skipped when it is already visible so it does not show twice.
        myPrizeDialog.initData(winList);
        if (!myPrizeDialog.isShowing()) {
            myPrizeDialog.show();
        }
    }


    /**
     * Lets the wheel spin at least 5000 ms before it starts to stop on the prize. For example,
     * a response at 1200 ms waits another 3800 ms, and one at 6000 ms stops it at once. The result
     * and the bless box status from the draw appear only once the wheel has stopped.
     */
    public final void delayShowRaffleResult(BeanGoldRaffle luckData, List<BeanGoldRaffle.ListBean> winList) {
        long diff = System.currentTimeMillis() - raffleStartTime;
        long delayMills = diff >= 5000 ? 0 : 5000 - diff;
        // SpinStartTask receives this activity, the won items and the draw data and runs on the
        // handler's thread after the delay; onDestroy removes it if it is still pending.
        handler.postDelayed(new SpinStartTask(this, winList, luckData), delayMills);
    }

    /**
     * Maps a draw result to a slot in dialList. A null or empty list, any size other than 1 or 10,
     * or no matching slot gives 0.
     */
    public final int indexOfPrize(List<BeanGoldRaffle.ListBean> winList) {
        if (winList == null || winList.isEmpty()) {
            return 0;
        }

        int size = winList.size();
        switch (size) {
            // Single draw: the first slot whose id equals the won item's id.
            case 1: {
                BeanGoldRaffle.ListBean winItem = winList.get(0);
                if (winItem != null) {
                    int id = winItem.getId();
                    for (int i = 0; i < dialList.size(); i++) {
                        BeanGoldDial.DialListBean itemInDial = dialList.get(i);
                        if (itemInDial != null && id == itemInDial.getId()) {
                            return i;
                        }
                    }
                }
                break;
            }
            // Ten-draw: takes the highest getAwardGoldNum among the won items, then the first slot
            // with that award gold. With won golds 5, 50 and 20, maxGold is 50 and the first slot
            // awarding 50 wins. If every award is 0 or less, maxGold stays 0 and matches the first
            // slot awarding 0.
            case 10: {
                int maxGold = 0;
                for (int i = 0; i < winList.size(); i++) {
                    BeanGoldRaffle.ListBean ic = winList.get(i);
                    if (ic != null) {
                        int currentGold = ic.getAwardGoldNum();
                        if (currentGold > maxGold) {
                            maxGold = currentGold;
                        }
                    }
                }

                for (int i = 0; i < dialList.size(); i++) {
                    BeanGoldDial.DialListBean ic = dialList.get(i);
                    if (ic != null && maxGold == ic.getAwardGoldNum()) {
                        return i;
                    }
                }
                break;
            }
            default:
        }
        return 0;
    }

    /**
     * 执行抽奖逻辑
     *
     * @param type 抽奖方式
     */
    public final void startRaffle(int type) {
        // While the panel spins, a new draw is refused with a toast; no request is sent and no
        // click event is tracked.
        if (luckyPanelView.isGameRunning()) {
            ToastUtils.show(selfActivity, getString(R.string.hold_on));
            return;
        }

        // The progress dialog covers the request and is dismissed in both callbacks.
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().getGoldRaffle(selfActivity, type, new ResponseListener<JBeanGoldRaffle>() {
            @Override
            public void onOk(JBeanGoldRaffle response) {
                ProgressDialogUtils.dismiss();
                switch (type) {
                    case TYPE_DRAW_TEN:
                    case TYPE_DRAW_VIDEO:
                    case TYPE_DRAW_ONE: {
                        // The panel starts only if it is idle, and raffleStartTime is reset only
                        // then, so the minimum spin is measured from when the panel actually
                        // started.
                        if (!luckyPanelView.isGameRunning()) {
                            raffleStartTime = System.currentTimeMillis();
                            luckyPanelView.startGame(); // 先开始转盘
                        }

                        BeanGoldRaffle luckData = response.getData();
                        if (luckData != null) {
                            // 拿到转盘获取到的物品
                            freeNum = luckData.getFreeNum();
                            updateFreeTimesTips(freeNum);
                            gold = luckData.getGold();
                            List<BeanGoldRaffle.ListBean> winList = luckData.getList();
                            // The delayed result task is posted only when the won list has items.
                            if (winList != null && !winList.isEmpty()) {
                                delayShowRaffleResult(luckData, winList);
                            }
                        }
                        // Success means non-null data with a non-empty list; otherwise the fixed
                        // "no result" text is sent as the fail reason.
                        boolean success = luckData != null && !CollectionUtils.isNullOrEmpty(luckData.getList());
                        trackRaffleResult(success ? luckData.getList() : null, success, success ? "" : "未获取到结果");
                        break;
                    }

                    // A bless claim never spins the panel; the claim dialog opens only when the
                    // server message is non-empty.
                    case TYPE_DRAW_BLESS: { // 抽奖方式为抽取祝福，直接弹出领取祝福对话框
                        BeanGoldRaffle luckData = response.getData();
                        if (luckData != null) {
                            String msg = luckData.getMessage();
                            String goodsIconUrl = luckData.getGoodsIconUrl();
                            if (!isEmptyText(msg)) {
                                showBlessDialog(msg, goodsIconUrl);
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                // Failed bless claims are not tracked; every other failed draw sends the server
                // message as the fail reason.
                if (type != TYPE_DRAW_BLESS) {
                    trackRaffleResult(null, false, msg);
                }
            }
        });
        // The button-click event is sent right after the request is issued, before any response,
        // for every draw type except bless.
        if (type != TYPE_DRAW_BLESS) {
            SensorsDataMagic.INSTANCE.trackEvent("lottery_button_click");
        }
    }

    /**
     * The ten-draw price falls back to "100" when empty. setMax runs before updateBlessProgress so
     * the progress is clamped against the new bless maximum.
     */
    public final void updateDialViews(BeanGoldDial data) {
        tvBlessTip.setText(data.getBoxContent());
        if (!isEmptyText(data.getTenGold())) {
            tvGoldRaffleTenTips.setText(String.format("%s金币 10连抽", data.getTenGold()));
        } else {
            tvGoldRaffleTenTips.setText(String.format("%s金币 10连抽", "100"));
        }
        progressBar.setMax(data.getBlessNum());
        updateBlessProgress(data);
    }

    /**
     * Only entries with both a non-empty name and a non-empty icon URL are passed to the panel; it
     * always gets a non-null list, which is empty when data is null or empty.
     */
    public final void setupLuckyPanel(List<BeanGoldDial.DialListBean> data) {
        List<ItemDataBean> luckyItems = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (BeanGoldDial.DialListBean ic : data) {
                if (ic != null) {
                    String title = ic.getGoodsName();
                    String imgUrl = ic.getGoodsIconUrl();
                    if (!isEmptyText(title) && !isEmptyText(imgUrl)) {
                        luckyItems.add(new ItemDataBean(title, imgUrl));
                    }
                }
            }
        }
        luckyPanelView.init(luckyItems);
    }

    /**
     * image is a drawable resource shown at the top of the tip dialog together with the text.
     */
    public final void showTipDialog(int image, String text) {
        GoldTurnTipDialog tipDialog = new GoldTurnTipDialog(selfActivity);
        tipDialog.setContent(image, text);
        tipDialog.show();
    }

    public final void spinWheel(int finalIndex, boolean reset) {
        // Maps slot 0–7 to an angle in 45-degree steps: slot 0 gives -45, slot 3 gives 90 and slot
        // 7 gives -90; other values pass through unchanged.
        if (reset) {
            switch (finalIndex) {
                case 0:
                    finalIndex = -45;
                    break;
                case 1:
                    finalIndex = 0;
                    break;
                case 2:
                    finalIndex = 45;
                    break;
                case 3:
                    finalIndex = 90;
                    break;
                case 4:
                    finalIndex = 135;
                    break;
                case 5:
                    finalIndex = 180;
                    break;
                case 6:
                    finalIndex = -135;
                    break;
                case 7:
                    finalIndex = -90;
                    break;

            }
        }
        // Reset sets the state to -1 before cancel. cancel() fires onAnimationEnd, and the -1
        // check there stops the listener from restarting the animation.
        spinState = !reset ? 0 : -1;
        if (reset) {
            if (spinAnimator != null) {
                spinAnimator.cancel();
            }
            return;
        }


        // Without reset, the animator runs an int from 0 to finalIndex over 1000 ms and is started
        // again from its end listener.
        spinAnimator = ValueAnimator.ofInt(0, finalIndex);
        spinAnimator.setRepeatCount(0);
        spinAnimator.setDuration(1000);
        spinAnimator.setInterpolator(new DecelerateInterpolator());
        spinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (spinState == -1) {
                            return;
                        }
                    }
                });
            }
        });


        // 动画结束监听
        spinAnimator.addListener(new MyAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // The restart chain runs until spinState becomes -1, through a reset call or
                // onDestroy.
                if (spinState == -1) {
                    return;
                }
                // Round count: the first end sets 1 and the second sets 2, and both restart with
                // acceleration; from the third end (3) every restart decelerates, each lasting
                // 1000 ms.
                spinState++;
                if (spinState < 3) {
                    spinAnimator.setDuration(1000);
                    spinAnimator.setInterpolator(new AccelerateInterpolator());

                } else {

                    spinAnimator.setDuration(1000);
                    spinAnimator.setInterpolator(new DecelerateInterpolator());
                }

                spinAnimator.start();


            }
        });
        spinAnimator.start(); // 启动
    }


    /**
     * Maps slot 0–7 to an angle in 45-degree steps: slot 0 gives -90, slot 2 gives 0, slot 6 gives
     * 180 and slot 7 gives -135. Any other value is used directly as degrees.
     */
    public final void rotateDrawIcon(int degrees) {
        switch (degrees) {
            case 0:
                degrees = -90;
                break;
            case 1:
                degrees = -45;
                break;
            case 2:
                degrees = 0;
                break;
            case 3:
                degrees = 45;
                break;
            case 4:
                degrees = 90;
                break;
            case 5:
                degrees = 135;
                break;
            case 6:
                degrees = 180;

                break;
            case 7:
                degrees = -135;
                break;

        }
        if (ivLuckyDraw != null) {
            ivLuckyDraw.setRotation(degrees);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Fast repeat taps are dropped. Every return path calls trackViewOnClick once, so each tap
        // is reported whether or not it does anything.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;

            // The rule dialog opens only after the dial has loaded with non-empty rule text.
            case R.id.ivRule: // 打开游戏规则说明对话框
                if (dial != null && !isEmptyText(dial.getText())) {
                    showTipDialog(R.mipmap.ic_turn_table_rule_top, dial.getText());
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                break;

            // The box-help dialog needs the dial loaded and non-empty box text.
            case R.id.ivKnow: // 打开祝福盒子说明对话框
                if (dial != null && !isEmptyText(dial.getBoxText())) {
                    showTipDialog(R.mipmap.ic_turn_table_tips_top_bg, dial.getBoxText());
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                break;
            case R.id.tvMyPrize: // 显示我的奖品弹框
                // Login-gated buttons open the login screen and stop when the user is logged out;
                // onResume reloads data after return.
                if (!ensureLoggedIn(true)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                loadWinRecords(true);
                break;

            case R.id.tvGoldRaffleTenTips: // 十次抽取
                if (!ensureLoggedIn(true)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startRaffle(TYPE_DRAW_TEN);
                break;

            case R.id.clGoodLuckDraw: // 马上抽奖
                if (!ensureLoggedIn(true)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Uses the same type choice as the raffle dialog's single option: video while free
                // draws remain, paid otherwise.
                startRaffle(freeNum != 0 ? TYPE_DRAW_VIDEO : TYPE_DRAW_ONE);
                break;

            case R.id.tvOpenBox: // 打开祝福盒子
                if (!ensureLoggedIn(true)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Claiming the box goes through startRaffle, so it is refused while the panel
                // spins, like other draws.
                startRaffle(TYPE_DRAW_BLESS);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView touches the bound views, so it runs after super.onCreate; data loading is left
        // to onResume, which follows.
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending result tasks so they cannot run after destroy. spinState is set to -1
        // before cancel so the end listener does not restart the animator.
        handler.removeCallbacksAndMessages(null);
        spinState = -1;
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the wheel and records on each resume and refreshes the gold header and bless row
        // visibility, which change after a login.
        initData();
        refreshGoldInfo();
    }

    @Override
    public JSONObject getTrackProperties() {
        // Page properties attached to analytics events, with the page title from getActName and
        // the source page as referrer.
        return new SensorsDataMagic.SenorsDataProperties()
                .putString("$title", getActName())
                .putString("$url", "原生页")
                .putString("$referrer", sourcePageName);
    }


    @Override
    public String getPageDynamicName() {
        return "lottery_page_view";
    }

    // Accessors for the spin callbacks (SpinStartTask, SpinAnimationEndListener, SpinResultRunnable).
    static BasicActivity getDialogActivity(GoldTurnTableActivity a) { return a.selfActivity; }
    /**
     * Returns the same selfActivity as getDialogActivity.
     */
    static BasicActivity getHostActivity(GoldTurnTableActivity a) { return a.selfActivity; }
    static Handler getHandler(GoldTurnTableActivity a) { return a.handler; }
    /**
     * The raw list is passed to indexOfPrize, so its elements must be BeanGoldRaffle.ListBean.
     */
    static int findPrizeIndex(GoldTurnTableActivity a, List prizes) { return a.indexOfPrize(prizes); }
    static int getFreeNum(GoldTurnTableActivity a) { return a.freeNum; }
    static int getGold(GoldTurnTableActivity a) { return a.gold; }
    /**
     * Can return null until the first successful loadDialInfo.
     */
    static BeanGoldDial getDial(GoldTurnTableActivity a) { return a.dial; }
    static void refreshFreeTimes(GoldTurnTableActivity a, int times) { a.updateFreeTimesTips(times); }
    static void showRaffleChoose(GoldTurnTableActivity a, List prizes) { a.showRaffleChooseDialog(prizes); }
    /**
     * Redraws the bless text, progress and box button from the given dial without changing the
     * progress maximum.
     */
    static void refreshBlessProgress(GoldTurnTableActivity a, BeanGoldDial dial) { a.updateBlessProgress(dial); }
}
