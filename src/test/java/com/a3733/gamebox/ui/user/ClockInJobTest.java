package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.ClockInTipDialog;
import com.a3733.cwbgamebox.ui.gamedetail.GameDetailSignDetailActivity;
import com.a3733.cwbgamebox.ui.welfareCenter.MoreGameSignInActivity;
import com.a3733.cwbgamebox.widget.dialog.ContinueSignTakeDialog;
import com.a3733.cwbgamebox.widget.dialog.SignAgainSuccessDialog;
import com.a3733.cwbgamebox.widget.dialog.SignInSuccessDialog;
import com.a3733.gamebox.api.StandIn;
import com.zhekouo.yyx.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The daily check-in. */
@RunWith(RobolectricTestRunner.class)
public class ClockInJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @After
    public void realToday() {
        System.clearProperty("portal.today");
    }

    @Test
    public void checkInOffersSvipThenSignsInPlainlyAndCountsTheDay() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(1014));
        ClockInActivity clockIn = StandIn.opened(host, ClockInActivity.class);
        TextView sum = clockIn.findViewById(R.id.tvClockSum);
        StandIn.await(() -> sum.getText().toString().equals("本月签到总天数：0"));
        // the sign-in button and today in the calendar's week row are on the phone-sized screen
        View button = clockIn.findViewById(R.id.btnClockIn);
        assertTrue(button.getGlobalVisibleRect(new Rect()));
        TextView today = StandIn.find(clockIn.findViewById(R.id.gridCalendar),
                String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        assertTrue(today.getGlobalVisibleRect(new Rect()));
        StandIn.tap(button);

        // not SVIP: the gate offers SVIP sign-in; the plain one goes on
        ClockInTipDialog gate = StandIn.waitForDialog(ClockInTipDialog.class);
        StandIn.tap(gate.findViewById(R.id.llCancel));

        // the reward shown; the gold kept for the user is the 120 held and the 10 of the day
        SignInSuccessDialog done = StandIn.waitForDialog(SignInSuccessDialog.class);
        assertTrue(StandIn.texts(done.getWindow().getDecorView()).contains("10金币"));
        // each amount says whose it is: the day's plain gold and what SVIP would have given
        assertEquals(Arrays.asList("本次签到获得", "10金币", "SVIP签到", "30金币"), StandIn.texts(done.getWindow().getDecorView()).subList(0, 4));
        StandIn.await(() -> sum.getText().toString().equals("本月签到总天数：1"));
        assertTrue(UserMagic.getInstance().getCurrentUser().getClockedIn());
        assertEquals(130, UserMagic.getInstance().getCurrentUser().getGold());

        // a day signed this month: the box of 1 day opens for its gold, then reads 已领取
        done.dismiss();
        View box = StandIn.row(clockIn.findViewById(R.id.recyclerView), "签到1天");
        StandIn.await(() -> StandIn.texts(box).contains("可用"));
        StandIn.tap(box);
        ContinueSignTakeDialog opened = StandIn.waitForDialog(ContinueSignTakeDialog.class);
        assertTrue(StandIn.texts(opened.getWindow().getDecorView()).contains("普通用户 金币 +5"));
        assertTrue(StandIn.texts(box).contains("已领取"));

        // the page's game with a coupon of its own: 领取 on its coupon row opens that game's coupons
        opened.dismiss();
        StandIn.tap(StandIn.find(clockIn.findViewById(R.id.listRecyclerView), "领取"));
        Intent coupons = shadowOf(clockIn).getNextStartedActivity();
        assertEquals(CouponListActivity.class.getName() + " 1", coupons.getComponent().getClassName() + " " + coupons.getExtras().get("gameId"));
    }

    /**
     * 补签: the month's first day, missed, made up with one of the month's make-ups for the day's gold
     * (the stand-in's today set to the 2nd of last month: the 1st is behind it whatever day the test
     * runs, and the calendar shows the stand-in's month, not the machine's).
     */
    @Test
    public void aMissedDayOfTheMonthIsMadeUp() {
        LocalDate day = LocalDate.now().minusMonths(1).withDayOfMonth(2);
        System.setProperty("portal.today", day.toString());
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(1014));
        ClockInActivity clockIn = StandIn.opened(host, ClockInActivity.class);
        TextView left = clockIn.findViewById(R.id.tvSignAgain);
        StandIn.await(() -> left.getText().toString().equals("剩余补签次数：2"));
        assertEquals(day.getYear() + "年" + day.getMonthValue() + "月", ((TextView) clockIn.findViewById(R.id.tvDate)).getText().toString());
        StandIn.tap(clockIn.findViewById(R.id.iv_calendar_draw));
        StandIn.tap(StandIn.find(clockIn.findViewById(R.id.gridCalendar), "补签"));
        SignAgainSuccessDialog done = StandIn.waitForDialog(SignAgainSuccessDialog.class);
        assertTrue(StandIn.texts(done.getWindow().getDecorView()).contains("10金币"));
        TextView sum = clockIn.findViewById(R.id.tvClockSum);
        StandIn.await(() -> sum.getText().toString().equals("本月签到总天数：1") && left.getText().toString().equals("剩余补签次数：1"));
    }

    /** A game with no sign-in calendar: on its page, the calendar's month arrows do nothing. */
    @Test
    public void theMonthArrowsWithoutACalendarDoNothing() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        GameDetailSignDetailActivity.Companion.start(host, "2");
        GameDetailSignDetailActivity page = StandIn.opened(host, GameDetailSignDetailActivity.class);
        StandIn.settle();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            StandIn.tap(page.findViewById(R.id.llSignCalendar));
            StandIn.tap(page.findViewById(R.id.iv_date_back));
            StandIn.tap(page.findViewById(R.id.iv_date_forward));
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(Collections.emptyList(), errors);
    }

    /**
     * A game's sign-in calendar: listed with 去签到; its page's 签到 asks to install the game first,
     * then starts it, and logging into the game signs today (once), shown on the page with the
     * count and the one-day prize to take.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gameCalendarSignsTodayWhenTheGameIsLoggedInto() throws Exception {
        StandIn.signIn(StandIn.host());
        Activity home = StandIn.tapHomeEntry("游戏签到");
        MoreGameSignInActivity list = StandIn.opened(home, MoreGameSignInActivity.class);
        StandIn.waitForText(list, "星辰物语");
        View sign = StandIn.find(StandIn.row(list.getWindow().getDecorView(), "星辰物语"), "去签到");
        assertTrue(sign.getGlobalVisibleRect(new Rect()));
        StandIn.screenshot(list.getWindow().getDecorView(), "game_sign_in_list.png");
        StandIn.tap(sign);

        ActivityController<GameDetailSignDetailActivity> opened = StandIn.openedController(list, GameDetailSignDetailActivity.class);
        GameDetailSignDetailActivity page = opened.get();
        TextView count = page.findViewById(R.id.tv_sign_desc);
        StandIn.await(() -> count.getText().toString().equals("已累计签到0天"));
        // the game not installed yet: the app says to install it and log in
        StandIn.tap(page.findViewById(R.id.llSignIn));
        assertEquals("请先下载安装游戏，登录游戏后自动签到", StandIn.toast());

        ComponentName game = new ComponentName("test.portal.xingchen", "test.portal.xingchen.MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(game, launcher);
        StandIn.tap(page.findViewById(R.id.llSignIn));
        assertEquals(game, shadowOf(page).getNextStartedActivity().getComponent());
        // logging into the game signs today; a second login the same day signs nothing more
        server.get().logIntoGame("player01", "1");
        server.get().logIntoGame("player01", "1");
        opened.pause().resume();
        StandIn.await(() -> count.getText().toString().equals("已累计签到1天"));

        // today marked signed in the opened calendar; the one-day prize is there to take
        StandIn.tap(page.findViewById(R.id.llSignCalendar));
        View calendar = page.findViewById(R.id.sign_calendar_container);
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        StandIn.await(() -> StandIn.showing(calendar, today).stream().anyMatch(day -> day.getBackground() != null));
        View prize = StandIn.row(page.findViewById(R.id.taskRv), "累计签到1天");
        StandIn.tap(prize.findViewById(R.id.tv_btn1));
        StandIn.await(() -> "领取成功".equals(StandIn.toast()));
        assertEquals("已领取", ((TextView) prize.findViewById(R.id.tv_btn1)).getText().toString());
        assertEquals("未达成", ((TextView) StandIn.row(page.findViewById(R.id.taskRv), "累计签到7天").findViewById(R.id.tv_btn1)).getText().toString());
        StandIn.screenshot(page.getWindow().getDecorView(), "game_sign_in_page.png");
    }
}
