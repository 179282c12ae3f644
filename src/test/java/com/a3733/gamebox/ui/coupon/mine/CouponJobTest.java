package com.a3733.gamebox.ui.coupon.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.MainMySelfNewFragment;
import com.a3733.gamebox.util.ActionUtils;
import com.zhekouo.yyx.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A game's coupons taken for a sub-account, one by its own button and the rest at once, then listed in my coupons. */
// a tall screen: both coupons come below the screen's other rows
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    public void gameCouponsAreTakenOneAndTheRestAtOnceForTheFirstSubAccountAndListedInMyCoupons() throws Exception {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        BeanAction action = new BeanAction(5007);
        action.setExtraId("1");
        ActionUtils.dispatchAction(host, action);
        CouponListActivity coupons = StandIn.opened(host, CouponListActivity.class);
        TextView account = coupons.findViewById(R.id.tvXiaoHao);
        StandIn.await(() -> "星辰小号一".contentEquals(account.getText()));
        StandIn.waitForText(coupons, "满30减6");
        StandIn.waitForText(coupons, "通用满100减10");
        assertFalse(StandIn.texts(coupons).contains("已领取"));
        // a coupon not yet taken tells how long it holds
        assertFalse(((TextView) StandIn.row(coupons.getWindow().getDecorView(), "满30减6").findViewById(R.id.tvPeriod)).getText().toString().isEmpty());

        // one coupon's own button takes it for the chosen sub-account, and shows until when it holds
        StandIn.tap(StandIn.row(coupons.getWindow().getDecorView(), "满30减6").findViewById(R.id.tvAction));
        StandIn.await(() -> StandIn.texts(coupons).stream().filter("已领取"::equals).count() == 1);
        assertEquals("领取成功", StandIn.toast());
        assertTrue(StandIn.texts(StandIn.row(coupons.getWindow().getDecorView(), "满30减6")).stream().anyMatch(t -> t.startsWith("有效期至")));

        // the rest at once
        StandIn.tap(coupons.findViewById(R.id.tvAllReceive));
        StandIn.await(() -> StandIn.texts(coupons).stream().filter("已领取"::equals).count() == 2);
        assertEquals(2, StandIn.texts(coupons).stream().filter(t -> t.startsWith("有效期至")).count());
        // its 说明 opens the coupons' rules page, which the stand-in answers
        StandIn.tap(coupons.findViewById(R.id.btnDesc));
        server.answeredPage(coupons);

        // the Mine tab's coupons entry: the usable tab lists both, for the sub-account they went to
        ActionUtils.dispatchAction(host, new BeanAction(5011));
        MyCouponActivity mine = StandIn.opened(host, MyCouponActivity.class);
        StandIn.waitForText(mine, "满30减6");
        StandIn.waitForText(mine, "通用满100减10");
        assertEquals(2, StandIn.texts(mine).stream().filter("星辰小号一"::equals).count());

        // the Mine tab counts the two coupons held
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainMySelfNewFragment tab = MainMySelfNewFragment.newInstance(false);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        StandIn.await(() -> tab.getView().findViewById(R.id.tvCouponNum) != null
                && "2".contentEquals(((TextView) tab.getView().findViewById(R.id.tvCouponNum)).getText()), tab.getView());
    }
}
