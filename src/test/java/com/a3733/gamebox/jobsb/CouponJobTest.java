package com.a3733.gamebox.jobsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.zhekouo.yyx.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import portalserver.PortalServer;

/** J35: a game's coupons taken for a sub-account, then listed in my coupons. */
// a tall screen: both coupons come below the screen's other rows
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {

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
    public void gameCouponsAreAllTakenForTheFirstSubAccountAndListedInMyCoupons() {
        JobsB.signIn("player01", "play2024");
        Activity host = JobsB.host();
        BeanAction action = new BeanAction(5007);
        action.setExtraId("1");
        ActionUtils.dispatchAction(host, action);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CouponListActivity.class.getName(), started.getComponent().getClassName());

        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, started).setup().get();
        TextView account = coupons.findViewById(R.id.tvXiaoHao);
        JobsB.waitFor(() -> "星辰小号一".contentEquals(account.getText()));
        JobsB.waitForText(coupons, "满30减6");
        JobsB.waitForText(coupons, "通用满100减10");
        assertFalse(JobsB.texts(coupons).contains("已领取"));

        JobsB.tap(coupons.findViewById(R.id.tvAllReceive));
        JobsB.waitFor(() -> JobsB.texts(coupons).stream().filter("已领取"::equals).count() == 2);

        // the Mine tab's coupons entry: the usable tab lists both, for the sub-account they went to
        ActionUtils.dispatchAction(host, new BeanAction(5011));
        started = shadowOf(host).getNextStartedActivity();
        assertEquals(MyCouponActivity.class.getName(), started.getComponent().getClassName());
        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class, started).setup().get();
        JobsB.waitForText(mine, "满30减6");
        JobsB.waitForText(mine, "通用满100减10");
        assertEquals(2, JobsB.texts(mine).stream().filter("星辰小号一"::equals).count());
    }
}
