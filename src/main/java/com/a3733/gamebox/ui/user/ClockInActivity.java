/*
 * Shows a monthly sign-in screen for a logged-in user: a calendar of signed days, a grid of reward
 * boxes, a data list below, and a button to sign in for today. onCreate sends a logged-out user to
 * login and finishes; otherwise initCalendar runs before setupAndLoad, because initView reads the
 * year and month from calendarAdapter. loadClockInInfo fetches the server state and rebuilds the
 * calendar, reward boxes, counters and button, and signIn, signAgain and repairSignWithGold each
 * call it again after a success. clockInData, isSvip, clockedIn and repairNum are shared state
 * that responses set and that the click handlers and dialogs read. The calendar folds between
 * collapsedHeight and a height measured once after the first layout.
 */
package com.a3733.gamebox.ui.user;

import cn.melsavio.libraries.base.BasicActivity;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.NoScrollGridView;

import com.a3733.cwbgamebox.adapter.ClockInDataListAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ClockInAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.ClockInDataIndex;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.widget.dialog.ClockInMsgDialog;
import com.a3733.gamebox.widget.dialog.ClockInTipDialog;
import com.a3733.gamebox.widget.dialog.Common2Dialog;
import com.a3733.gamebox.widget.dialog.CommonTopImageDialog;
import com.ralrazo.CalendarAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressLint({"UseCompatLoadingForDrawables", "NonConstantResourceId"})
public class ClockInActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    View ivBack;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.weekLayout)
    View weekLayout;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.gridCalendar)
    NoScrollGridView gridCalendar;
    @BindView(R.id.recyclerView)
    RecyclerView clockInRecycleView;
    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.btnClockIn)
    TextView btnClockIn;
    @BindView(R.id.tvClockSum)
    TextView tvClockSum;
    @BindView(R.id.btnClockTip)
    View btnClockTip;
    @BindView(R.id.iv_calendar_draw)
    ImageView calendarDrawIv;
    @BindView(R.id.sign_rule_entrance)
    View signRuleEntrance;
    @BindView(R.id.tvClockInTip)
    TextView tvClockInTip;
    @BindView(R.id.tvSignAgain)
    TextView tvSignAgain;
    @BindView(R.id.gridCalendarLayout)
    View gridCalendarLayout;

    // Passed when opening the SVIP recharge page; onActivityResult does not check the request
    // code, so any returning result either reloads the screen or finishes it.
    public static final int REQUEST_CODE_SVIP = 101;
    // TYPE_GOLD and TYPE_SVIP are compared with the response's repair type in signAgain to pick
    // which "not enough" dialog to show; any other type shows nothing.
    public static final String TYPE_GOLD = "gold";
    public static final String TYPE_SVIP = "svip";

    public CalendarAdapter calendarAdapter;
    public ClockInAdapter clockInAdapter;
    public ClockInDataListAdapter dataListAdapter;
    public CommonTopImageDialog topImageDialog;
    public CommonTopImageDialog secondTopImageDialog;
    public ClockInMsgDialog msgDialog;
    public ClockInTipDialog tipDialog;
    // Remaining make-up sign-ins from the last successful loadClockInInfo; it is only used to
    // build the highlighted text in tvSignAgain.
    public int repairNum;
    // Seeded from the cached user in initView, then overwritten by every loadClockInInfo response;
    // it picks the button label and lets onSignClick skip the tip dialog.
    public boolean isSvip;
    // Only updateSignButton writes this; signIn restyles the button itself, but the flag becomes
    // true only when its follow-up reload calls updateSignButton.
    public boolean clockedIn = false; // 记录当日签到状态
    // Null until the first successful load; after that it feeds the tip dialog, the sign-in
    // success dialog and the rule dialog.
    public JBeanClockIn.DataBean clockInData; // 签到数据

    public boolean calendarExpanded = false; // 记录当前日历是否处于展开状态
    // Set to 73dp in initCalendar; also the lower bound for every animated height.
    public int collapsedHeight; // 折叠状态时高度
    // Measured grid height plus collapsedHeight, so expandedHeight minus collapsedHeight equals
    // the grid's own height.
    public int expandedHeight; // 展开状态时高度
    // Makes the first response collapse the calendar adapter, while later reloads keep whatever
    // expand state the user chose.
    public boolean firstExpand = true; // 记录首次展开

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    public void initData2() {
    }

    // 初始化界面
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initView() {
        // Three columns, where position 4 spans two. With eight boxes the rows are 0,1,2 then 3
        // and 4 (1+2 spans fill the row) then 5,6,7.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(selfActivity, 3);
        // 设置每个item占用3个span中的1个
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 第五个元素（index为4）占2个span，其他占1个
                if (position == 4) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        clockInRecycleView.setLayoutManager(gridLayoutManager);

        // The adapter reports a VIP state; the screen reloads only when that state differs from
        // isSvip.
        clockInAdapter = new ClockInAdapter(selfActivity, isVip -> onVipStateChanged(isVip));
        clockInRecycleView.setAdapter(clockInAdapter);

        // 初始化下方数据列表
        listRecyclerView.setLayoutManager(new LinearLayoutManager(selfActivity));
        dataListAdapter = new ClockInDataListAdapter(selfActivity);
        listRecyclerView.setAdapter(dataListAdapter);

        // 设置日期显示
        String yearStr = getString(R.string.year);
        String monthStr = getString(R.string.month);
        // Needs calendarAdapter from initCalendar. The text is written again in loadClockInInfo
        // once the server time has moved the calendar.
        tvDate.setText(String.format("%s%s%s%s",
                calendarAdapter.getYear(),
                yearStr,
                calendarAdapter.getMonth(),
                monthStr));

        // Read before the next line so the first button label matches the cached SVIP state before
        // any network reply.
        isSvip = UserMagic.getInstance().getCurrentUser().getIsSvip();

        // Uses the cached clocked-in flag until loadClockInInfo recomputes it from the server's
        // dates.
        updateSignButton(UserMagic.getInstance().getCurrentUser().getClockedIn());

        loadDataList();
    }

    // A change triggers a full reload, which then sets isSvip from the response, so repeated
    // callbacks with the same state do nothing.
    private void onVipStateChanged(boolean isVip) {
        if (isVip != isSvip) {
            loadClockInInfo();
        }
    }

    public final void loadDataList() {
        // Shown before the request; only a null body or a failure hides it again.
        listRecyclerView.setVisibility(View.VISIBLE);

        HttpApi.getInstance().getClockInSpIndexData(selfActivity, "15", 1, new ResponseListener<ClockInDataIndex>() {

            @Override
            public void onOk(ClockInDataIndex clockInDataIndex) {
                if (clockInDataIndex == null) {
                    listRecyclerView.setVisibility(View.GONE);
                    return;
                }
                listRecyclerView.setVisibility(View.VISIBLE);
                // A null or empty data list leaves the adapter untouched and the list visible with
                // whatever it held before.
                if (clockInDataIndex.getData() != null && clockInDataIndex.getData().size() > 0) {
                    dataListAdapter.addItems(clockInDataIndex.getData(), true);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                listRecyclerView.setVisibility(View.GONE);
            }
        });
    }

    // 加载签到信息
    public final void loadClockInInfo() {
        // Both callbacks dismiss this progress dialog.
        ProgressDialogUtils.show(selfActivity);

        HttpApi.getInstance().activeSign(selfActivity, new ResponseListener<JBeanClockIn>() {

            @Override
            public void onOk(JBeanClockIn response) {
                // Stored first so the dialogs opened from this screen read the latest server data;
                // the code assumes getData is not null.
                clockInData = response.getData();
                ProgressDialogUtils.dismiss();
                // The server time is in seconds and the adapter takes milliseconds, e.g. 86400
                // becomes 86,400,000. The long literal makes the product a long, so an int seconds
                // value cannot overflow.
                calendarAdapter.setDate(response.getTime() * 1000L);

                List<String> clockInDate = response.getData().getClockInDate();
                calendarAdapter.setSelected(clockInDate);

                List<String> repairDate = response.getData().getRepairDate();

                // Make-up days are drawn with the gray shape and become clickable; tapping one
                // passes its day string to signAgain.
                calendarAdapter.setCanSignAgainDays(repairDate, getResources().getDrawable(R.drawable.shape_gray_r8), new CalendarAdapter.OnDayClickListener() {
                    @Override
                    public void onDayClick(String day) {
                        signAgain(day);
                    }

                });

                // Collapses the calendar adapter only on the first response after the activity was
                // created.
                if (firstExpand) {
                    firstExpand = false;
                    calendarAdapter.setExpand(false);
                }
                List<JBeanClockIn.DataBean.GoldBoxBean> mNumList = response.getData().getGoldBoxList();
                boolean isNewRule = response.getData().isIs_open_new_role();
                List<BeanClockIn> items = new ArrayList<>();
                // 弹出更新内容的提示
                String updateMsg = response.getData().getUpdate_msg();
                // Shown on every load whose update message is not empty, so repeated reloads can
                // show it again.
                if (!isEmptyText(updateMsg)) {
                    Common2Dialog dialog = new Common2Dialog(ClockInActivity.this);
                    dialog.setMsg(updateMsg);
                    dialog.show();
                }

                // Box number and gold are turned into strings for BeanClockIn; a null or empty
                // list leaves items empty, and the adapter then receives an empty list.
                if (mNumList != null && !mNumList.isEmpty()) {
                    for (JBeanClockIn.DataBean.GoldBoxBean item : mNumList) {
                        items.add(new BeanClockIn(
                                String.valueOf(item.getBoxNum()),
                                String.valueOf(item.getGold()),
                                item.getTitle(),
                                item.getState(),
                                item.getNeed_share(),
                                item.getIcon(),
                                item.getSvip(),
                                item.getType(),
                                item.getGoldText()
                        ));
                    }
                }
                // Set before updateSignButton at the end of this callback, which uses it for the
                // unsigned label.
                isSvip = response.getData().isSvip();
                clockInAdapter.setisNewRole(isNewRule);
                clockInAdapter.addItems(items, true);

                // 设置日期
                tvDate.setText(String.format("%s%s%s%s",
                        calendarAdapter.getYear(),
                        getString(R.string.year),
                        calendarAdapter.getMonth(),
                        getString(R.string.month)));

                // 更新签到天数文本
                String total = clockInDate == null ? "0" : String.valueOf(clockInDate.size());
                tvClockSum.setText(Html.fromHtml(String.format("本月签到总天数：<font color=#686EFF>%s</font>", total)));

                // 更新连续签到信息
                int continuousDay = response.getData().getContinuousDay();
                tvDescribe.setText(String.valueOf(continuousDay));
                // The count is also the substring highlighted inside the formatted tip, e.g. 3
                // turns the digit 3 purple.
                repairNum = response.getData().getSurplusRepairNum(); // 记录剩余补签次数
                String tips = String.format(getString(R.string.remaining_times_of_re_signing), repairNum);
                ViewUtil.setHighlightText(tvSignAgain, tips, String.valueOf(repairNum), R.color.color_686eff);

                String clockInTip = response.getData().getTitle();
                if (!TextUtils.isEmpty(clockInTip)) {
                    tvClockInTip.setText(Html.fromHtml(clockInTip));
                }
                tvClockInTip.setVisibility(View.GONE);

                // 展示规则
                signRuleEntrance.setVisibility(!isEmptyText(response.getData().getText1()) ? View.VISIBLE : View.GONE);
                // 判断今日是否已签到
                boolean clockInToday = false;
                if (!CollectionUtils.isNullOrEmpty(clockInDate)) {
                    // 获取今日日期
                    String todayStr = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                    clockInToday = clockInDate.contains(todayStr.length() == 1 ? "0" + todayStr : todayStr);
                }
                // An empty or null date list gives false, showing the unsigned button.
                updateSignButton(clockInToday);

            }

            @Override
            public void onNg(int code, String msg) {
                // On failure the screen keeps its previous state; only the progress dialog is
                // closed.
                ProgressDialogUtils.dismiss();
            }
        });
    }

    public final void signAgain(String day) {

        HttpApi.getInstance().repairSign(selfActivity, day, new ResponseListener<JBeanClockIn>() {

            @Override
            public void onOk(JBeanClockIn response) {
                ProgressDialogUtils.dismiss();

                // A repair state of 1 means the make-up sign-in succeeded; the gold amount goes to
                // the success dialog, and the reload redraws the calendar and counters.
                if (response.getData().getRepairState() == 1) {
                    String goldNum = response.getData().getGoldNum();
                    DialogManager.getInstance().showSignAgainSuccessDialog(selfActivity, goldNum);
                    loadClockInInfo();
                } else {
                    // On failure the repair type picks the dialog: SVIP gets a dialog whose button
                    // opens recharge, gold gets a plain dialog.
                    if (response.getData().getRepairType().equals(TYPE_SVIP)) {
                        DialogManager.getInstance().showSvipNotEnoughDialog(selfActivity, response.getMsg(), new View.OnClickListener() {

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                UmengMagic.getInstance().onEvent(selfActivity, "Sign_in_popup_recharge");
                                // 跳转到充值页面
                                ActionUtils.openSvipRechargePageForResult(selfActivity, REQUEST_CODE_SVIP);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else if (response.getData().getRepairType().equals(TYPE_GOLD)) {
                        DialogManager.getInstance().showGoldNotEnoughDialog(selfActivity, response.getMsg());
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    public final void signIn() {
        ProgressDialogUtils.show(selfActivity);

        HttpApi.getInstance().clockIn(selfActivity, new ResponseListener<JBeanClockIn>() {

            // Filled by onPoints when the listener reports points for this request.
            public List<BeanPoints> points;

            @Override
            public void onOk(JBeanClockIn response) {

                if (response == null) {
                    return;
                }

                ProgressDialogUtils.dismiss();

                // Stores the new gold and then marks the cached user as clocked in, so a later
                // initView reads true from UserMagic.
                int gold = response.getData().getGold();
                UserMagic.getInstance().updateGoldAndClockIn(gold);
                UserMagic.getInstance().getCurrentUser().setClockedIn(true);

                // 更新按钮为已签到状态
                btnClockIn.setText(getString(R.string.signed_in));
                btnClockIn.setBackgroundResource(R.mipmap.ic_clock_in_gray);
                btnClockTip.setVisibility(View.VISIBLE);

                if (response.getData() != null) {
                    if (response.getData().getRewardInfo() != null) {
                        // 获得更新字段
                        try {
                            // The reward gold arrives as a string; if it is not a number, the
                            // exception is caught, the gold from the earlier update stays, and the
                            // success dialog still shows.
                            int coins = Integer.parseInt(response.getData().getRewardInfo().getGold());
                            UserMagic.getInstance().updateGoldAndClockIn(coins);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        // clockInData still holds the state from before this sign-in, since the
                        // reload runs after the dialog opens.
                        DialogManager.getInstance().showSignInSuccessDialog(selfActivity
                                , response.getData().isSvip()
                                , response.getData().getRewardInfo()
                                , clockInData);
                    } else if (!TextUtils.isEmpty(response.getMsg())) {
                        ToastUtils.show(selfActivity, response.getMsg());
                    }
                }
                // Broadcasts the sign-in response on the bus for other subscribers before the
                // reload.
                RxBus.getDefault().post(response);

                loadClockInInfo();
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

    public final void initCalendar() {

        // Must run before initView, which formats the header from this adapter's year and month.
        calendarAdapter = new CalendarAdapter(selfActivity);
        calendarAdapter.setSelectedDrawable(getResources().getDrawable(R.drawable.bg_calendar_select));
        gridCalendar.setAdapter(calendarAdapter);

        // Runs with calendarExpanded false: 18dp top margin, down arrow, week row hidden.
        updateCalendarLayout();

        collapsedHeight = DisplayUtils.dpToPx(73.0F);

        // 等待布局完成获取展开后的高度
        gridCalendar.post(new Runnable() {
            @Override
            public void run() {

                // Skips the measurement if the activity ended before the post ran.
                if (ActivityUtils.isActivityDead(ClockInActivity.this)) return;

                expandedHeight = gridCalendar.getHeight() + collapsedHeight;

                // 设置初始高度为折叠状态
                ViewGroup.LayoutParams params = gridCalendarLayout.getLayoutParams();
                params.height = collapsedHeight;
                gridCalendarLayout.setLayoutParams(params);
            }
        });
    }

    // 使用金币补签
    public final void repairSignWithGold(String day) {
        ProgressDialogUtils.show(selfActivity);

        HttpApi.getInstance().repairDeductGold(selfActivity, day, new ResponseListener<JBeanClockIn>() {

            @Override
            public void onOk(JBeanClockIn response) {
                ProgressDialogUtils.dismiss();
                String goldNum = response.getData().getGoldNum();
                DialogManager.getInstance().showSignAgainSuccessDialog(selfActivity, goldNum);
                loadClockInInfo(); // 刷新签到信息
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    // The only writer of clockedIn. The unsigned label reads isSvip, so callers set isSvip first.
    public final void updateSignButton(boolean clockedIn) {
        this.clockedIn = clockedIn;
        if (clockedIn) {
            btnClockIn.setText(R.string.signed_in);
            btnClockIn.setBackgroundResource(R.mipmap.ic_clock_in_gray);
            btnClockTip.setVisibility(View.VISIBLE);
        } else {
            btnClockIn.setText(getString(isSvip ? R.string.deluxe_check_in : R.string.sign_in_now));
            btnClockIn.setBackgroundResource(R.mipmap.ic_clock_in_orange);
            btnClockTip.setVisibility(View.GONE);
        }
    }

    public final void updateCalendarLayout() {
        // The cast requires gridCalendar's parent to be a LinearLayout.
        LinearLayout.LayoutParams gridParams = (LinearLayout.LayoutParams) gridCalendar.getLayoutParams();
        // When expanded, the top margin is 0, the arrow points up and the week row is visible;
        // when collapsed, the margin is 18dp, the arrow points down and the week row is hidden.
        if (calendarExpanded) {
            gridParams.topMargin = 0;
            calendarDrawIv.setImageResource(R.mipmap.ic_today_sign_calendar_draw_up);
        } else {
            gridParams.topMargin = DisplayUtils.dpToPx(18.0F);
            calendarDrawIv.setImageResource(R.mipmap.ic_today_sign_calendar_draw_down);
        }
        gridParams.bottomMargin = 0;
        gridCalendar.setLayoutParams(gridParams);

        weekLayout.setVisibility(calendarExpanded ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化并加载数据
     */
    public final void setupAndLoad() {
        initView();  // 初始化界面
        loadClockInInfo();  // 加载签到信息
    }

    public final void toggleCalendarExpand() {
        boolean isExpand = calendarExpanded;
        // Animates only the grid's measured height. With grid 300 and collapsed 219, expanding
        // runs 0 to 300, and the clamp keeps the container at 219 until the value passes it.
        int startHeight = isExpand ? expandedHeight - collapsedHeight : 0;
        int endHeight = isExpand ? 0 : expandedHeight - collapsedHeight;

        if (calendarAdapter != null) {
            // The adapter is switched before the animation, so the grid shows its new row set
            // while the container resizes.
            calendarAdapter.setExpand(!isExpand);
        }

        // 创建高度动画
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        // Read before the flip below: collapsing snaps at once to the clamped collapsedHeight,
        // while expanding animates over 500ms.
        animator.setDuration(calendarExpanded ? 0 : 500);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams params = gridCalendarLayout.getLayoutParams();
                        int animatedValue = (int) animation.getAnimatedValue();
                        params.height = Math.max(animatedValue, collapsedHeight);
                        gridCalendarLayout.setLayoutParams(params);
                    }
                });
            }
        });

        // Flipped before updateCalendarLayout so the margins, arrow and week row match the new
        // state.
        calendarExpanded = !calendarExpanded;
        updateCalendarLayout();
        animator.start();
    }

    // Logged-out users go to login; if already signed in today, a toast is shown; SVIP users, or
    // those whose clock-in tips preference is set, sign in directly; everyone else sees the tip
    // dialog.
    public final void onSignClick() {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.start(selfActivity);
            return;
        }

        if (clockedIn) {
            ToastUtils.show(selfActivity, getString(R.string.signed_in_today));
        } else {
            if (isSvip || SharedPreferMagic.getInstance().isClockInTips()) {
                // 直接打卡
                signIn();
            } else {
                // One dialog is reused; its checkbox and both buttons are reset on every show, so
                // the listeners never stack.
                if (tipDialog == null) {
                    tipDialog = new ClockInTipDialog(selfActivity);
                }
                tipDialog.setCheckBox(false);
                // The SVIP button opens recharge with REQUEST_CODE_SVIP, and the other button
                // signs in normally.
                tipDialog.setPositiveBtn(getString(R.string.svip_sign_in), new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ActionUtils.openSvipRechargePageForResult(selfActivity, REQUEST_CODE_SVIP);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                tipDialog.setCancelBtn(getString(R.string.general_sign_in), new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        signIn();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Before the first successful load there is no data to show in the dialog, so this
                // step is skipped.
                if (clockInData != null) {
                    tipDialog.setClockInInfo(clockInData);
                }

                // Guards against showing the same dialog twice when the button is tapped again
                // while it is open.
                if (!tipDialog.isShowing()) {
                    tipDialog.show();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every returning result, including recharge; only the login state decides
        // between rebuilding the screen and closing it. initCalendar is not repeated, so the
        // existing calendar adapter is kept.
        if (UserMagic.getInstance().isLoggedIn()) {
            // 用户登录成功，继续逻辑
            setupAndLoad();
        } else {
            // 用户未登录或取消登录，关闭当前界面
            finish();
        }

    }

    @OnClick({R.id.btnClockIn, R.id.ivBack, R.id.iv_calendar_draw, R.id.sign_rule_entrance})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Rapid repeat taps are dropped but still reported to the tracker, like normal taps below.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btnClockIn:
                onSignClick();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv_calendar_draw:
                toggleCalendarExpand();
                break;
            case R.id.sign_rule_entrance:
                // The entrance is visible only after a load with rule text, so clockInData is set
                // when this runs.
                DialogManager.getInstance().showClockInRuleDialog(selfActivity, clockInData.getText1());
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 确保调用父类方法
        // 检查登录状态
        if (!UserMagic.getInstance().isLoggedIn()) {
            // 如果未登录，跳转到登录界面，并要求返回结果
            LoginActivity.startForResult(selfActivity);
            finish(); // 结束当前 Activity，避免在未登录时显示内容
            return;
        }

        // 设置状态栏颜色
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        // 初始化日历
        initCalendar();
        // 设置视图并加载数据
        setupAndLoad();
    }

    @Override
    public void onDestroy() {
        // Closes any progress dialog left by a pending request; exceptions are swallowed so
        // super.onDestroy still runs.
        try {
            if (!isDestroyed()) {
                ProgressDialogUtils.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    // Accessors for the make-up sign-in callbacks (ClockInActivity$7, $7$2).
    static CommonTopImageDialog getTopImageDialog(ClockInActivity a) { return a.topImageDialog; }
    static void setTopImageDialog(ClockInActivity a, CommonTopImageDialog dialog) { a.topImageDialog = dialog; }
    static ClockInMsgDialog getMsgDialog(ClockInActivity a) { return a.msgDialog; }
    static void setMsgDialog(ClockInActivity a, ClockInMsgDialog dialog) { a.msgDialog = dialog; }
    // Gives the callbacks the activity that dialogs should be attached to.
    static BasicActivity getDialogActivity(ClockInActivity a) { return a.selfActivity; }
    // Forwards to repairSignWithGold, which shows progress, calls the gold deduction API and
    // reloads on success.
    static void supplementClockIn(ClockInActivity a, String date) { a.repairSignWithGold(date); }
}
