/*
 * Both tests sign in, open the badge wall by dispatching action 60, and check it against the
 * badges, gold and sub-accounts held by the rule's server. The first test checks won versus faded
 * badges and a series title's place above its badges on a tall screen. It then checks that the
 * record page groups won badges by month and leaves out the unwon one. The second opens a won
 * badge's page, wears it and moves to its series' other badge. The wall and a freshly loaded Mine
 * tab must then both show it worn.
 */
package com.a3733.cwbgamebox.ui.mine.badge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.MainMySelfNewFragment;
import com.a3733.gamebox.util.ActionUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The badge wall shows the badges the user has won in full, the others faded; a badge's page wears one. */
@RunWith(RobolectricTestRunner.class)
public class BadgeJobTest {

    /**
     * The asserted names, alphas and counts all depend on the data this settings-loaded server
     * holds for the signed-in user.
     */
    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    // a tall screen: the wall's list comes below the header and the worn badge
    @Config(qualifiers = "h2000dp")
    @Test
    public void badgeWallShowsWonBadgesInFull() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(60));
        BadgeActivity wall = StandIn.opened(host, BadgeActivity.class);
        // Waiting for both series titles makes sure every series has loaded before any row is
        // inspected.
        StandIn.waitForText(wall, "金币达人");
        StandIn.waitForText(wall, "多面玩家");
        // 120 gold and two sub-accounts
        assertEquals(1f, StandIn.row(wall.getWindow().getDecorView(), "小有积蓄").getAlpha(), 0f);
        // A delta of 0 demands the exact faded alpha. With 120 gold, 小有积蓄 (持有100金币) is won and
        // shown at 1, while 金币富翁 (持有1000金币) is not and shown at 0.3.
        assertEquals(0.3f, StandIn.row(wall.getWindow().getDecorView(), "金币富翁").getAlpha(), 0f);
        assertEquals(1f, StandIn.row(wall.getWindow().getDecorView(), "初入江湖").getAlpha(), 0f);
        // a series' title stands above its badges
        assertTrue(StandIn.top(StandIn.find(wall.getWindow().getDecorView(), "金币达人")) < StandIn.top(StandIn.row(wall.getWindow().getDecorView(), "小有积蓄")));

        // 获取记录 lists the badges won, each under the month it was got
        StandIn.tap(StandIn.find(wall.getWindow().getDecorView(), "获取记录"));
        BadgeRecordActivity record = StandIn.opened(wall, BadgeRecordActivity.class);
        StandIn.waitForText(record, "小有积蓄");
        // The month header's row must contain the badge itself, not merely appear somewhere on the
        // page.
        View june = StandIn.row(record.getWindow().getDecorView(), "6 月");
        assertTrue(StandIn.onScreen(june) && StandIn.find(june, "小有积蓄") != null);
        assertTrue(StandIn.onScreen(record.getWindow().getDecorView(), "初入江湖"));
        // An unwon badge must not appear among the record's texts at all.
        assertFalse(StandIn.texts(record).contains("金币富翁"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWonBadgesPageShowsItsSeriesAndWearsIt() throws Exception {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(60));
        BadgeActivity wall = StandIn.opened(host, BadgeActivity.class);
        StandIn.waitForText(wall, "小有积蓄");
        // Waiting for the not-worn label ensures the wall's worn state has loaded before the row
        // is tapped.
        StandIn.waitForText(wall, "未佩戴");
        StandIn.tap(StandIn.row(wall.getWindow().getDecorView(), "小有积蓄"));
        BadgeDetailActivity page = StandIn.opened(wall, BadgeDetailActivity.class);
        View shown = page.getWindow().getDecorView();
        // The holder count arrives with the page's data, so waiting for it means the detail has
        // loaded.
        StandIn.waitForText(page, "已有1人获得");
        assertEquals("小有积蓄", ((TextView) page.findViewById(R.id.tvName)).getText().toString());
        assertTrue(StandIn.onScreen(shown, "持有100金币"));
        assertTrue(StandIn.onScreen(shown, "佩戴"));
        StandIn.tap(page.findViewById(R.id.tvWear));
        // The label flips to 取下 only after the server accepts the wear, so the toast is read after
        // this wait.
        StandIn.await(() -> "取下".contentEquals(((TextView) page.findViewById(R.id.tvWear)).getText()));
        assertEquals("佩戴成功", StandIn.toast());

        // the series' chooser shows each of its badges; the next one's page is a tap away
        RecyclerView chooser = page.findViewById(R.id.rvBadge);
        // The series holds two badges, so the second child is the one not yet shown.
        assertEquals(2, chooser.getChildCount());
        View next = chooser.getChildAt(1).findViewById(R.id.ivIcon);
        assertTrue(StandIn.onScreen(next));
        StandIn.tap(next);
        // The tap switches this same page to the other badge instead of opening a new activity,
        // which is why tvName is read from page again.
        StandIn.await(() -> "金币富翁".contentEquals(((TextView) page.findViewById(R.id.tvName)).getText()));
        assertTrue(StandIn.onScreen(shown, "持有1000金币"));
        // The icon loads asynchronously; waiting for its drawable keeps the screenshot from
        // catching an empty tile.
        StandIn.await(() -> ((ImageView) next).getDrawable() != null);
        StandIn.screenshot(shown, "badge-page.png");

        // the wall opened again shows it worn
        ActionUtils.dispatchAction(host, new BeanAction(60));
        BadgeActivity again = StandIn.opened(host, BadgeActivity.class);
        StandIn.waitForText(again, "已佩戴");

        // the Mine tab, loaded again, shows it beside the name
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A bare FragmentActivity hosts the Mine fragment on its own, so it loads fresh from the
        // server.
        MainMySelfNewFragment tab = MainMySelfNewFragment.newInstance(false);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // commitNow attaches the fragment at once, so getView is not null inside this wait.
        StandIn.await(() -> tab.getView().findViewById(R.id.ivBadge).isShown(), tab.getView());
    }
}
