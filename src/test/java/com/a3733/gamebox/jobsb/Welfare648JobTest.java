package com.a3733.gamebox.jobsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a3733.cwbgamebox.ui.welfareCenter.Gift648Activity;
import com.a3733.cwbgamebox.widget.dialog.WelfareGetSuccessDialog;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import portalserver.PortalServer;

/** J34: a game's 648 welfare taken at one tap for the user's only sub-account in it. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class Welfare648JobTest {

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
    public void welfareOfAGameIsTakenWholeForItsSubAccount() {
        JobsB.signIn("player01", "play2024");
        Activity host = JobsB.host();
        ActionUtils.dispatchAction(host, new BeanAction(20));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(Gift648Activity.class.getName(), started.getComponent().getClassName());

        Gift648Activity welfare = Robolectric.buildActivity(Gift648Activity.class, started).setup().get();
        JobsB.waitForText(welfare, "2个待领取");
        TextView takeAll = JobsB.views(welfare.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "一键领取".contentEquals(t.getText())).findFirst().get();
        JobsB.tap(takeAll);

        WelfareGetSuccessDialog done = JobsB.waitForDialog(WelfareGetSuccessDialog.class);
        assertTrue(JobsB.texts(done.getWindow().getDecorView()).contains("成功领取2个648福利"));
    }
}
