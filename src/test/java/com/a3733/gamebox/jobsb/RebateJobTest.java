package com.a3733.gamebox.jobsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.a3733.cwbgamebox.ui.mine.RebateApplyActivity;
import com.a3733.cwbgamebox.widget.dialog.SimpleSelectDialog;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portalserver.PortalServer;

/** J36: the rebate application form of a game's rebate activity. */
@RunWith(RobolectricTestRunner.class)
public class RebateJobTest {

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
    public void rebateFormShowsTheActivityAndOffersTheSubAccounts() {
        JobsB.signIn("player01", "play2024");
        Activity host = JobsB.host();
        BeanAction action = new BeanAction(5009);
        action.setExtraId("1,1,false");
        ActionUtils.dispatchAction(host, action);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RebateApplyActivity.class.getName(), started.getComponent().getClassName());

        RebateApplyActivity form = Robolectric.buildActivity(RebateApplyActivity.class, started).setup().get();
        JobsB.waitForText(form, "星辰物语 单日充值满100元送坐骑");
        assertEquals("player01", form.binding.accountTv.getText().toString());

        JobsB.tap(form.binding.llSelectXiaohao);
        SimpleSelectDialog accounts = JobsB.waitForDialog(SimpleSelectDialog.class);
        assertTrue(JobsB.texts(accounts.getWindow().getDecorView()).contains("星辰小号一"));
    }
}
