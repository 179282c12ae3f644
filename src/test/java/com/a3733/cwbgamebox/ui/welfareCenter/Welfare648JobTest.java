package com.a3733.cwbgamebox.ui.welfareCenter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.a3733.cwbgamebox.widget.dialog.WelfareGetSuccessDialog;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.widget.dialog.CommonDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A game's 648 welfare taken at one tap for the user's only sub-account in it. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class Welfare648JobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    public void welfareOfAGameIsTakenWholeForItsSubAccount() {
        StandIn.signIn(StandIn.host());
        Activity home = StandIn.tapHomeEntry("648福利");
        Gift648Activity welfare = StandIn.opened(home, Gift648Activity.class);
        StandIn.waitForText(welfare, "2个待领取");
        // the title bar with the back arrow is at the top, above the games
        assertTrue(StandIn.top(welfare.toolbar) + welfare.toolbar.getHeight() <= StandIn.top(StandIn.find(welfare.getWindow().getDecorView(), "星辰物语")));
        // the first game stands on the phone's first screen (1280 px high)
        assertTrue(StandIn.top(StandIn.find(welfare.getWindow().getDecorView(), "星辰物语")) < 1280);
        // the rules open from their word
        StandIn.tap(StandIn.find(welfare.getWindow().getDecorView(), "活动规则"));
        StandIn.waitForDialog(CommonDialog.class).dismiss();
        TextView takeAll = StandIn.find(welfare.getWindow().getDecorView(), "一键领取");
        StandIn.tap(takeAll);

        WelfareGetSuccessDialog done = StandIn.waitForDialog(WelfareGetSuccessDialog.class);
        assertTrue(StandIn.texts(done.getWindow().getDecorView()).contains("成功领取2个648福利"));
    }

    /**
     * A claim answered after the user left its loading and pulled the list again leaves the
     * pulled list's rows, each game once.
     */
    @Test
    public void aClaimAnsweredAfterAPullLeavesTheListsRows() {
        StandIn.signIn(StandIn.host());
        Activity home = StandIn.tapHomeEntry("648福利");
        Gift648Activity welfare = StandIn.opened(home, Gift648Activity.class);
        StandIn.waitForText(welfare, "2个待领取");
        Gift648Fragment games = (Gift648Fragment) welfare.pagerAdapter.getItem(0);
        StandIn.tap(StandIn.find(welfare.getWindow().getDecorView(), "一键领取"));
        ShadowDialog.getLatestDialog().onBackPressed();
        games.onRefresh();

        StandIn.waitForDialog(WelfareGetSuccessDialog.class);
        View list = games.getView();
        StandIn.await(() -> StandIn.showing(list, "星辰物语").size() == 1
                && StandIn.showing(list, "铁壁三国").size() == 1, list);
    }
}
