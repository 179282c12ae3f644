package com.a3733.gamebox.jobsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.pickup.PickUpDetailActivity;
import com.a3733.gamebox.ui.pickup.PickUpHomeActivity;
import com.a3733.gamebox.util.ActionUtils;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import portalserver.PortalServer;

/** J41: the pick-up deals list, cheapest first. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class PickUpJobTest {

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
    public void pickUpDealsListTheRecycledAccountsCheapestFirstAndOpenOne() {
        Activity host = JobsB.host();
        ActionUtils.dispatchAction(host, new BeanAction(1022));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PickUpHomeActivity.class.getName(), started.getComponent().getClassName());

        PickUpHomeActivity pickUp = Robolectric.buildActivity(PickUpHomeActivity.class, started).setup().get();
        JobsB.waitForText(pickUp, "￥18.00");
        List<String> shown = JobsB.texts(pickUp);
        assertTrue(shown.indexOf("￥9.00") >= 0 && shown.indexOf("￥9.00") < shown.indexOf("￥18.00"));

        // the cheapest deal's page
        View item = JobsB.views(pickUp.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "￥9.00".contentEquals(t.getText())).findFirst().get();
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        JobsB.tap(item);
        Intent opened = shadowOf(pickUp).getNextStartedActivity();
        assertEquals(PickUpDetailActivity.class.getName(), opened.getComponent().getClassName());
        PickUpDetailActivity deal = Robolectric.buildActivity(PickUpDetailActivity.class, opened).setup().get();
        JobsB.waitForText(deal, "武将全开，国战前十。");
    }
}
