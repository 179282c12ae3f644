package com.a3733.gamebox.jobsb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.ui.zhuanyou.ZhuanyouChooseSchemeActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import portalserver.PortalServer;

/** J42: a game to transfer a role into, and its schemes. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {

    private static PortalServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = JobsB.startStandIn();
    }

    @AfterClass
    public static void stopStandIn() {
        JobsB.stopStandIn(server);
    }

    @Before
    public void pointApp() {
        JobsB.pointApp(server);
    }

    @Test
    public void transferGameOpensItsSchemes() {
        JobsB.signIn("player01", "play2024");
        // the mine tab's transfer entry
        ZhuanyouMainActivity main = Robolectric.buildActivity(ZhuanyouMainActivity.class,
                new Intent(JobsB.host(), ZhuanyouMainActivity.class)).setup().get();
        JobsB.waitForText(main, "剑影江湖");
        View row = JobsB.views(main.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "剑影江湖".contentEquals(t.getText())).findFirst().get();
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        JobsB.tap(row);
        JobsB.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent schemes = shadowOf(main).getNextStartedActivity();
        assertEquals(ZhuanyouChooseSchemeActivity.class.getName(), schemes.getComponent().getClassName());

        ZhuanyouChooseSchemeActivity choose = Robolectric.buildActivity(ZhuanyouChooseSchemeActivity.class, schemes).setup().get();
        JobsB.waitForText(choose, "奖励：原游戏充值满100元，转入后赠送50转游点");
    }
}
