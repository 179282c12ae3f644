package com.a3733.cwbgamebox.ui.mine.badge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The badge wall shows the badges the user has won in full, the others faded. */
// a tall screen: the wall's list comes below the header and the worn badge
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class BadgeJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Before
    public void pointApp() {
        StandIn.pointApp(server.get());
        StandIn.loadSettings(StandIn.host());
    }

    @Test
    public void badgeWallShowsWonBadgesInFull() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(60));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BadgeActivity.class.getName(), started.getComponent().getClassName());

        BadgeActivity wall = Robolectric.buildActivity(BadgeActivity.class, started).setup().get();
        StandIn.waitForText(wall, "金币达人");
        StandIn.waitForText(wall, "多面玩家");
        // 120 gold and two sub-accounts
        assertEquals(1f, cell(wall, "小有积蓄").getAlpha(), 0f);
        assertEquals(0.3f, cell(wall, "金币富翁").getAlpha(), 0f);
        assertEquals(1f, cell(wall, "初入江湖").getAlpha(), 0f);
    }

    /** The badge's cell: the view the name's holder binds, the row of its inner list. */
    private static View cell(Activity wall, String name) {
        View view = StandIn.row(wall.getWindow().getDecorView(), name);
        return view;
    }
}
