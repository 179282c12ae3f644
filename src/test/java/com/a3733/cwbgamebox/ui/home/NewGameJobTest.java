package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.a3733.cwbgamebox.widget.dialog.SubscribeSuccessNewDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.ui.MainActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The reservation module (action 9) lists the games open for reservation, soonest first; the
 * new-games filter page (action 50) shows its first tab's games, newest first; the home's 新游 tab
 * lists the games under the days they come out.
 */
@RunWith(RobolectricTestRunner.class)
public class NewGameJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void theReservationListShowsTheComingGames() throws Exception {
        StandIn.signIn(StandIn.startedApp());
        UpSubscribeGameListActivity screen = StandIn.opened(StandIn.tapHomeEntry("预约游戏"), UpSubscribeGameListActivity.class);
        View root = screen.getWindow().getDecorView();
        StandIn.await(() -> !StandIn.listedGames(root).isEmpty());
        assertEquals(List.of("山海异闻", "星海远航"), StandIn.listedGames(root));
        // one reserved: 预约成功's WeChat row offers 去设置, the user having no WeChat linked
        StandIn.tap(StandIn.downloadButton(root, "22"));
        View card = StandIn.waitForDialog(SubscribeSuccessNewDialog.class).getWindow().getDecorView();
        assertEquals("去设置", ((TextView) card.findViewById(R.id.btnWechatRemind)).getText().toString());
        // 去设置 opens the web screen on the WeChat reminders page, which the stand-in answers
        StandIn.tap(card.findViewById(R.id.btnWechatRemind));
        server.answeredPage(screen);
    }

    @Test
    public void theFilterPageListsTheNewestGames() throws Exception {
        StandIn.startedApp();
        NewGameFilterActivity screen = StandIn.opened(StandIn.tapHomeEntry("新游筛选"), NewGameFilterActivity.class);
        View pager = screen.getWindow().getDecorView().findViewById(R.id.viewPager);
        StandIn.await(() -> StandIn.listedGames(pager).contains("方块迷宫"));
        assertTrue(StandIn.find(pager, "方块迷宫").getGlobalVisibleRect(new Rect()));
        // the day a game came out heads its card, above the game
        StandIn.await(() -> StandIn.onScreen(pager, "2024年12月30日"));
        View date = StandIn.find(pager, "2024年12月30日");
        View card = (View) date.getParent().getParent();
        assertTrue(StandIn.top(date) < StandIn.top(StandIn.find(card, "方块迷宫")));
    }

    @Test
    public void theHomeNewGamesTabListsAGameUnderItsDay() {
        StandIn.startedApp();
        View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        StandIn.tapTab(StandIn.await("the home's 新游 tab", () -> StandIn.find(screen, "新游")));
        // 山海异闻's day (its newstime in portal.json) as the app heads it: with its year unless it is this year's
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(1830297600L * 1000);
        String heading = (day.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? "" : day.get(Calendar.YEAR) + "年")
                + (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DATE) + "日";
        StandIn.await(() -> StandIn.onScreen(screen, heading), screen);
        assertTrue(StandIn.find(StandIn.row(screen, heading), "山海异闻") != null);

        // 筛选's sheet: 即将上线 tells a game's time and how it comes out
        StandIn.tap(StandIn.find(screen, "筛选"));
        View sheet = StandIn.await("the filter sheet", () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() ? shown.getWindow().getDecorView() : null;
        });
        StandIn.await(() -> StandIn.onScreen(sheet, "即将上线"), sheet);
        StandIn.tapTab(StandIn.find(sheet, "即将上线"));
        StandIn.await(() -> StandIn.texts(sheet).stream().anyMatch(text -> text.endsWith(" 首发")), sheet);
    }
}
