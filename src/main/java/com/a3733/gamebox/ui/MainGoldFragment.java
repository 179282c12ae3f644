/*
 * Shows the user's gold balance and clock-in streak, offers entries to screens and mission pages
 * for earning gold, and performs the clock-in on its own. Each time the fragment becomes visible,
 * it reloads the user with the stored token and fills the balance and streak texts. It then asks
 * the server which task lists have pending items and which URLs they should open. Those URLs are
 * kept in public fields that the click handlers read later. The clock-in request is skipped once
 * the cached user is marked as clocked in, so later visible passes do not repeat it.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.bean.JBeanReadPointStatus;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.LimitTimeWelfareActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.index.BtnMakeGoldActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.widget.dialog.ClockInSuccessDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 金币界面
 */
public class MainGoldFragment extends BaseFragment {

    /**
     * Every view field below is assigned by MainGoldFragment_ViewBinding from the inflated layout
     * and set back to null by its unbind.
     */
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.ivFirstReceiveCoupon)
    ImageView ivFirstReceiveCoupon;
    @BindView(R.id.rlClockIn)
    RelativeLayout rlClockIn;
    @BindView(R.id.tvClockIn)
    TextView tvClockIn;
    @BindView(R.id.tvClockInReward)
    TextView tvClockInReward;
    @BindView(R.id.rlPtbLayout)
    View rlPtbLayout;
    @BindView(R.id.llInviteFriend)
    View llInviteFriend;
    @BindView(R.id.llLimitTimeWelfare)
    View llLimitTimeWelfare;
    @BindView(R.id.llDownLoadTask)
    View llDownLoadTask;
    @BindView(R.id.llGoldTurnTable)
    View llGoldTurnTable;
    @BindView(R.id.llEveryDayMission)
    View llEveryDayMission;
    @BindView(R.id.llNewPeopleMission)
    View llNewPeopleMission;
    @BindView(R.id.llSuccessMission)
    View llSuccessMission;
    @BindView(R.id.rlTopLayout)
    View rlTopLayout;
    @BindView(R.id.redPointEveryDay)
    View redPointEveryDay;
    @BindView(R.id.redPointNewPeople)
    View redPointNewPeople;
    @BindView(R.id.redPointSuccess)
    View redPointSuccess;

    /**
     * Mission page URLs taken from the last loadRedPointStatus response that had data; they stay
     * null until then and are read on each click by the matching mission handler.
     */
    public String dailyUrl;
    public String newcomerUrl;
    public String achievementUrl;

    /**
     * Copied from the "trans_status_bar" argument by init2.
     */
    public boolean transStatusBar;

    /**
     * The flag goes into the arguments bundle, which Android restores with the fragment, rather
     * than into a field; init2 reads it back under the same key.
     */
    public static MainGoldFragment newInstance(boolean transStatusBar) {
        MainGoldFragment fragment = new MainGoldFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_gold;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        // Defaults to false when the key is absent from the arguments.
        transStatusBar = bundle.getBoolean("trans_status_bar", false);
    }

    @Override
    public void initViews(View contentView, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Posted so it runs after the view is attached; the top bar gets top padding equal to the
        // status bar height, which keeps its content clear of the status bar, and requestLayout
        // asks for a new layout pass.
        rlTopLayout.post(new Runnable() {
            @Override
            public void run() {
                rlTopLayout.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
                rlTopLayout.requestLayout();
            }
        });

        initListener();
    }

    public final void initListener() {
        // Each entry uses throttleFirst with one second: the first click passes and further clicks
        // within that second are dropped, so a quick double tap opens the target only once.
        RxView.clicks(rlPtbLayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Navigation.openWebPageNoToolBar(activity,
                                SharedPreferMagic.getInstance().getBlankKeyUrl());
                        // Runs after the page has been started, so the clicked flag is stored only
                        // when the open call returned without throwing.
                        SharedPreferMagic.getInstance().setPtbClicked(true);
                    }
                });
        RxView.clicks(rlClockIn).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, ClockInActivity.class);
                    }
                });
        RxView.clicks(llInviteFriend).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, InviteFriendsActivity.class);
                    }
                });
        RxView.clicks(llLimitTimeWelfare).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, LimitTimeWelfareActivity.class);
                    }
                });
        RxView.clicks(llDownLoadTask).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, BtnMakeGoldActivity.class);
                    }
                });
        RxView.clicks(llGoldTurnTable).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, GoldTurnTableActivity.class);
                    }
                });
        // Mission pages fall back to the default URLs until the server has sent its own
        RxView.clicks(llEveryDayMission).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String url = isEmptyText(dailyUrl) ? ApiUrl.App.dailyMissionUrl() : dailyUrl;

                        WebViewActivity.start(activity, url);
                    }
                });
        RxView.clicks(llNewPeopleMission).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String url = isEmptyText(newcomerUrl) ? ApiUrl.App.newcomerMissionUrl() : newcomerUrl;
                        WebViewActivity.start(activity, url);
                        // Records in shared preferences that the newcomer mission page has been
                        // opened from this entry.
                        SharedPreferMagic.getInstance().setNewcomerMissionClicked(true);
                    }
                });
        RxView.clicks(llSuccessMission).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String url = isEmptyText(achievementUrl) ? ApiUrl.App.achievementUrl() : achievementUrl;
                        WebViewActivity.start(activity, url);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 runs clockIn again whatever the result code; clockIn itself stops early
        // if there is no user or the user is already clocked in.
        if (requestCode == 101) {
            clockIn();
        }
    }

    @Override
    public void onShownChanged(boolean visible, boolean lazy) {
        super.onShownChanged(visible, lazy);
        // Only a switch to visible does any work: each such show refreshes the screen and tries
        // the clock-in, while hiding does nothing.
        if (visible) {
            refreshData();
            clockIn();
        }
    }

    public final void refreshData() {
        // The coupon badge stays visible until the preference reports that the first coupon was
        // received.
        ivFirstReceiveCoupon.setVisibility(SharedPreferMagic.getInstance().isFirstCouponReceived() ? View.GONE : View.VISIBLE);
        llInviteFriend.setVisibility(ConfigsMagic.getInstance().isShowInviteFriend() ? View.VISIBLE : View.GONE);
        // Logged-out users cause no network calls here, so the texts and red dots keep whatever
        // they showed before.
        if (UserMagic.getInstance().isLoggedIn()) {
            UserMagic.getInstance().loginWithTicket(activity,
                    UserMagic.getInstance().getToken(), new UserMagic.LoginListener() {
                        @Override
                        public void onSuccess(@Nullable BeanUser user) {
                            if (user != null) {
                                int gold = user.getGold();
                                int clockDays = user.getTotalClockDays();
                                int reward = user.getExtraGetGold();
                                tvGoldNum.setText(String.valueOf(gold));
                                // With clockDays 5, the streak string is formatted with 5, and "5"
                                // is passed as the part to highlight in color_ff303e.
                                ViewUtil.setHighlightText(tvClockIn, String.format(getString(R.string.bonus_for_continuous_check_in_2), clockDays), String.valueOf(clockDays), R.color.color_ff303e);
                                tvClockInReward.setText(String.format(getString(R.string.bonus_for_continuous_check_in), reward));
                            }
                        }

                        @Override
                        public void onFailure(String msg) {

                        }
                    });
            // Called as soon as loginWithTicket has been started, not from its callback, so it
            // does not wait for the user reload.
            loadRedPointStatus();
        }
    }

    public final void loadRedPointStatus() {
        HttpApi.getInstance().loadGoldTasks(activity, new ResponseListener<JBeanReadPointStatus>() {
            @Override
            public void onOk(JBeanReadPointStatus bean) {
                // A response without data changes nothing, so the dots and the stored URLs keep
                // their earlier values.
                if (bean.getData() == null) return;
                JBeanReadPointStatus.DataBean data = bean.getData();
                redPointEveryDay.setVisibility(data.isDailyTask() ? View.VISIBLE : View.GONE);
                redPointNewPeople.setVisibility(data.isNewcomerTask() ? View.VISIBLE : View.GONE);
                redPointSuccess.setVisibility(data.isAchievementTask() ? View.VISIBLE : View.GONE);

                // Stored for the mission click handlers; an empty value here still makes them open
                // the default URL.
                dailyUrl = data.getDailyUrl();
                newcomerUrl = data.getNewcomerUrl();
                achievementUrl = data.getAchievementUrl();
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    /**
     * Stops at once when there is no current user or that user is already marked as clocked in;
     * otherwise it shows a progress dialog, which both onOk and onNg dismiss.
     */
    public final void clockIn() {
        BeanUser bean = UserMagic.getInstance().getCurrentUser();
        if (bean == null || bean.getClockedIn()) {
            return;
        }

        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().clockIn(activity, new ResponseListener<JBeanClockIn>() {

            // Filled by onPoints; the success dialog appears only if onPoints delivered a
            // non-empty list before onOk runs.
            public List<BeanPoints> points;

            @Override
            public void onOk(JBeanClockIn jBeanClockIn) {
                ProgressDialogUtils.dismiss();
                int gold = jBeanClockIn.getData().getGold();
                UserMagic.getInstance().updateGoldAndClockIn(gold);
                // Marks the cached user as clocked in, so the next visible pass or
                // request-code-101 result returns early from clockIn.
                bean.setClockedIn(true);
                if (this.points != null && !this.points.isEmpty()) {
                    ClockInSuccessDialog dialog = new ClockInSuccessDialog(activity);
                    // The dialog text is built from the points list, together with the SVIP flag
                    // and the SVIP extra gold taken from the response.
                    dialog.setMsg(ResponseListener.getPointsStr(points),
                            jBeanClockIn.getData().isSvip(), jBeanClockIn.getData().getSvipExtraGold());
                    dialog.show();
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onPoints(Activity activity, List<BeanPoints> points) {
                this.points = points;
            }
        });
    }
}
