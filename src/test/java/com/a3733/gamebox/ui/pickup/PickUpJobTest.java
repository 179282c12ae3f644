package com.a3733.gamebox.ui.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pick-up deals list, cheapest first. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class PickUpJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Before
    public void pointApp() {
        StandIn.pointApp(server.get());
        StandIn.loadSettings(StandIn.host());
    }

    @Test
    public void pickUpDealsListTheRecycledAccountsCheapestFirstAndOpenOne() {
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(1022));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PickUpHomeActivity.class.getName(), started.getComponent().getClassName());

        PickUpHomeActivity pickUp = Robolectric.buildActivity(PickUpHomeActivity.class, started).setup().get();
        StandIn.waitForText(pickUp, "￥18.00");
        List<String> shown = StandIn.texts(pickUp);
        assertTrue(shown.indexOf("￥9.00") >= 0 && shown.indexOf("￥9.00") < shown.indexOf("￥18.00"));

        // the cheapest deal's page
        View item = StandIn.row(pickUp.getWindow().getDecorView(), "￥9.00");
        StandIn.tap(item);
        Intent opened = shadowOf(pickUp).getNextStartedActivity();
        assertEquals(PickUpDetailActivity.class.getName(), opened.getComponent().getClassName());
        PickUpDetailActivity deal = Robolectric.buildActivity(PickUpDetailActivity.class, opened).setup().get();
        StandIn.waitForText(deal, "武将全开，国战前十。");
    }
}
