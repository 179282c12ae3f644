/*
 * Drives the pay-record screen in Robolectric against the StandIn.Server rule. After signing in,
 * it checks that the default tab shows the paid order with its game and 支付成功, and keeps the unpaid
 * order off that tab. It then switches to 未支付, cancels the unpaid order through its confirm dialog
 * and checks that the row ends as a disabled 已取消. Each wait depends on the screen state the
 * previous tap produced, so the steps must stay in this order.
 */
package com.a3733.gamebox.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import com.a3733.gamebox.api.StandIn;

@RunWith(RobolectricTestRunner.class)
public class MyPayRecordActivityTest {

    /**
     * As a JUnit rule, the server is set up before and torn down after each test method.
     */
    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** The user's paid and unpaid orders show under their tabs; an unpaid one is cancelled. */
    @Test
    public void ordersShowByStatusAndAnUnpaidOneIsCancelled() {
        Activity start = StandIn.startedApp();
        // Signing in comes before the activity is built, so its first load is made as the
        // signed-in user.
        StandIn.signIn(start);

        MyPayRecordActivity activity = Robolectric.buildActivity(MyPayRecordActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The paid order's number marks the end of the first load; reading texts straight after
        // setup could see an empty list.
        StandIn.await(() -> StandIn.texts(root).contains("P240601001"), root);
        List<String> shown = StandIn.texts(root);
        assertTrue(shown.toString(), shown.contains("星辰物语"));
        assertTrue(shown.toString(), shown.contains("支付成功"));
        // The unpaid order's number must stay off the default tab.
        assertFalse(shown.toString(), shown.contains("P240620003"));

        ((View) StandIn.find(root, "未支付").getParent()).performClick();
        StandIn.await(() -> StandIn.find(root, "取消订单") != null, root);
        assertNotNull(StandIn.find(root, "P240615002"));
        StandIn.find(root, "取消订单").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ShadowSystemClock.advanceBy(Duration.ofMillis(600)); // no tap within half a second of the last one counts
        // The confirm button is searched for in the dialog's own window, by the app's confirm
        // string, not under the activity's root.
        StandIn.find(confirm.getWindow().getDecorView(), activity.getString(com.a3733.gamebox.R.string.confirm)).performClick();
        StandIn.await(() -> StandIn.find(root, "订单已取消") != null, root);
        // Once the cancel toast shows, the row's button reads 已取消 and is disabled.
        assertEquals(false, StandIn.find(root, "已取消").isEnabled());
    }
}
