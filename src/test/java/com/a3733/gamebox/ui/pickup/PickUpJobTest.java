package com.a3733.gamebox.ui.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.zhekouo.yyx.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The pick-up deals list, cheapest first; a deal bought with platform coins, which the orders list. */
@RunWith(RobolectricTestRunner.class)
public class PickUpJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    public void pickUpDealsListTheRecycledAccountsCheapestFirstAndOpenOne() {
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(1022));
        PickUpHomeActivity pickUp = StandIn.opened(host, PickUpHomeActivity.class);
        StandIn.waitForText(pickUp, "￥18.00");
        List<String> shown = StandIn.texts(pickUp);
        assertTrue(shown.indexOf("￥9.00") >= 0 && shown.indexOf("￥9.00") < shown.indexOf("￥18.00"));
        // the deals stand below the filters on the phone-sized screen
        assertTrue(StandIn.onScreen(pickUp.getWindow().getDecorView(), "￥0.50"));
        assertTrue(StandIn.onScreen(pickUp.getWindow().getDecorView(), "最新发布"));

        // the ￥9.00 deal's page
        View item = StandIn.row(pickUp.getWindow().getDecorView(), "￥9.00");
        StandIn.tap(item);
        PickUpDetailActivity deal = StandIn.opened(pickUp, PickUpDetailActivity.class);
        StandIn.waitForText(deal, "武将全开，国战前十。");
    }

    /**
     * player01 holds 6 platform coins: the ￥9.00 deal (90 coins) is refused; the ￥0.50 one is
     * paid, its order page opens, then the orders, which list it; the deals no longer do.
     */
    @Test
    public void aDealIsBoughtWithPlatformCoinsWhenTheyCoverItAndListedInTheOrders() throws Exception {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(1022));
        PickUpHomeActivity pickUp = StandIn.opened(host, PickUpHomeActivity.class);
        StandIn.waitForText(pickUp, "￥0.50");

        PickUpDetailActivity dear = open(pickUp, "￥9.00");
        buy(dear);
        StandIn.await(() -> "平台币不足，需90平台币".equals(StandIn.toast()));
        assertFalse(dear.isFinishing());

        PickUpDetailActivity cheap = open(pickUp, "￥0.50");
        buy(cheap);
        Intent pay = StandIn.await("the order's page opened", () -> shadowOf(cheap).getNextStartedActivity());
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        String page = StandIn.page(pay.getStringExtra(WebViewActivity.URL_KEY));
        assertTrue(page, page.contains("已支付5平台币"));

        // leaving the order's page opens the orders
        ActivityController<WebViewActivity> payPage = Robolectric.buildActivity(WebViewActivity.class, pay).setup();
        payPage.pause().stop().destroy();
        PickUpTradeActivity mine = StandIn.opened(payPage.get(), PickUpTradeActivity.class);
        StandIn.waitForText(mine, "小号id：503");
        assertTrue(StandIn.onScreen(mine.getWindow().getDecorView(), "小号id：503"));

        ActionUtils.dispatchAction(host, new BeanAction(1022));
        PickUpHomeActivity again = StandIn.opened(host, PickUpHomeActivity.class);
        StandIn.waitForText(again, "￥9.00");
        assertFalse(StandIn.texts(again).contains("￥0.50"));
    }

    private static PickUpDetailActivity open(PickUpHomeActivity pickUp, String price) {
        StandIn.tap(StandIn.row(pickUp.getWindow().getDecorView(), price));
        PickUpDetailActivity deal = StandIn.opened(pickUp, PickUpDetailActivity.class);
        StandIn.waitForText(deal, "立即购买");
        return deal;
    }

    /** 立即购买, the buyer's notice read and agreed to. */
    private static void buy(PickUpDetailActivity deal) {
        StandIn.tap(deal.findViewById(R.id.btnBuySell));
        TradeBuyToKnowDialog notice = StandIn.waitForDialog(TradeBuyToKnowDialog.class);
        ((CheckBox) notice.findViewById(R.id.cbCheck)).setChecked(true);
        StandIn.tap(notice.findViewById(R.id.tvSure));
    }
}
