package com.a3733.gamebox.ui.zhuanyou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.api.StandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import portalserver.PortalServer;

/** A game to transfer a role into, and its schemes. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {

    private static PortalServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop(server);
    }

    @Before
    public void pointApp() {
        StandIn.pointApp(server);
        StandIn.loadSettings(StandIn.host());
    }

    @Test
    public void transferGameOpensItsSchemes() {
        StandIn.signIn(StandIn.host());
        // the mine tab's transfer entry
        ZhuanyouMainActivity main = Robolectric.buildActivity(ZhuanyouMainActivity.class,
                new Intent(StandIn.host(), ZhuanyouMainActivity.class)).setup().get();
        StandIn.waitForText(main, "剑影江湖");
        View row = StandIn.row(main.getWindow().getDecorView(), "剑影江湖");
        StandIn.tap(row);
        StandIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent schemes = shadowOf(main).getNextStartedActivity();
        assertEquals(ZhuanyouChooseSchemeActivity.class.getName(), schemes.getComponent().getClassName());

        ZhuanyouChooseSchemeActivity choose = Robolectric.buildActivity(ZhuanyouChooseSchemeActivity.class, schemes).setup().get();
        StandIn.waitForText(choose, "奖励：原游戏充值满100元，转入后赠送50转游点");
    }
}
