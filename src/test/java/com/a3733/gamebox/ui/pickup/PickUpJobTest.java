package com.a3733.gamebox.ui.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.adapter.pickup.PickUpOrderAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.user.MyStarsActivity;
import com.a3733.gamebox.ui.user.MyStarsPickUpFragment;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;
import com.zhekouo.yyx.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The pick-up deals list, cheapest first; a deal's order, unpaid until paid, in the orders list. */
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
        // its game's other deals: it has none, said whole on the screen where they'd be listed, and the deal is not listed as one of them
        View others = deal.findViewById(R.id.llMoreConsumer);
        StandIn.await(() -> StandIn.whole(StandIn.find(others, deal.getString(R.string.no_commodity))), others);
        assertFalse(StandIn.texts(deal).contains("区服：电信3服"));
    }

    /**
     * Buying a deal makes an unpaid order: 立即购买 opens its pay page (the notice must be ticked
     * first), leaving it opens the orders, which list it 待支付; once paid (the test pays it, as no
     * pay SDK does here) their 已购买 tab lists it bought.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDealIsOrderedUnpaidAndListedPaidOncePaid() throws Exception {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(1022));
        PickUpHomeActivity pickUp = StandIn.opened(host, PickUpHomeActivity.class);
        StandIn.waitForText(pickUp, "￥0.50");
        // its title bar: 捡漏, and 我的交易 opens the user's pick-up orders
        assertTrue(StandIn.onScreen(StandIn.find(pickUp.toolbar, "捡漏")));
        StandIn.tap(StandIn.find(pickUp.toolbar, "我的交易"));
        StandIn.opened(pickUp, PickUpTradeActivity.class);

        PickUpDetailActivity cheap = open(pickUp, "￥0.50");
        StandIn.tap(cheap.findViewById(R.id.btnBuySell));
        TradeBuyToKnowDialog notice = StandIn.waitForDialog(TradeBuyToKnowDialog.class);
        // 确定 before the notice is ticked: the app asks to read it
        StandIn.tap(notice.findViewById(R.id.tvSure));
        assertEquals(cheap.getString(R.string.please_read_the_instructions_to_buyers_carefully), StandIn.toast());
        ((CheckBox) notice.findViewById(R.id.cbCheck)).setChecked(true);
        StandIn.tap(notice.findViewById(R.id.tvSure));

        // the order's pay page: the web view loads the order's pay address
        Intent pay = StandIn.await("the order's page opened", () -> shadowOf(cheap).getNextStartedActivity());
        ActivityController<WebViewActivity> payPage = Robolectric.buildActivity(WebViewActivity.class, pay).setup();
        String loaded = shadowOf((WebView) payPage.get().findViewById(R.id.webView)).getLastLoadedUrl();
        Matcher order = Pattern.compile("/h5/xiaohao/order/(JL\\d+)$").matcher(loaded);
        assertTrue(loaded, order.find());

        // leaving it opens the orders: the order waits to be paid
        payPage.pause().stop().destroy();
        PickUpTradeActivity mine = StandIn.opened(payPage.get(), PickUpTradeActivity.class);
        View orders = mine.getWindow().getDecorView();
        StandIn.await(() -> "待支付".equals(shownStatus(orders)), orders);
        // the orders' top bar above them: back and the customer service, each with its icon
        for (int id : new int[] {R.id.ivBack, R.id.ivKefu}) {
            ImageView icon = mine.findViewById(id);
            assertTrue(StandIn.onScreen(icon) && icon.getDrawable() != null);
            assertTrue(StandIn.top(icon) + icon.getHeight() <= StandIn.top(mine.findViewById(R.id.viewPager)));
        }
        // it closes in the whole minutes left of its time to pay (its countdown, in seconds)
        View row = StandIn.row(StandIn.shown(orders, "小号id：603"), "小号id：603");
        RecyclerView list = (RecyclerView) row.getParent();
        long left = ((PickUpOrderAdapter) list.getAdapter()).getItem(list.getChildAdapterPosition(row)).getCountdown();
        assertTrue(StandIn.onScreen(row, left / 60 + "分钟后关闭"));
        // its 取消 asks first, its two answers side by side: cancel the order, or pay it
        StandIn.tap(StandIn.find(row, "取消"));
        TradeCancelWaitToPayDialog ask = StandIn.waitForDialog(TradeCancelWaitToPayDialog.class);
        View asked = ask.getWindow().getDecorView();
        assertTrue(StandIn.onScreen(asked, "确定取消该订单吗？"));
        assertTrue(StandIn.sideBySideOnCard(asked, "取消", "支付"));
        ask.cancel();

        // paid: the orders' 已购买 tab lists it bought
        assertTrue(server.get().payOrder(order.group(1)));
        StandIn.tapTab(StandIn.find(orders, mine.getString(R.string.purchased)));
        StandIn.await(() -> "已购买".equals(shownStatus(orders)), orders);
    }

    /**
     * My collections' 捡漏 tab: a deal's 删除 tapped twice before the answer comes takes that deal
     * off the list, and the deal listed below it stays.
     */
    @Test
    public void aDealDeletedTwiceFromMyCollectionsLeavesTheOtherDealsListed() throws Exception {
        Activity host = StandIn.host();
        StandIn.signIn(host);
        StandIn.Answer<JBeanGameStars> collected = new StandIn.Answer<>();
        HttpApi.getInstance().collectResource("6", "901,902,903", true, host, collected);
        assertEquals(Integer.valueOf(1), collected.await().code);
        MyStarsActivity.start(host);
        MyStarsActivity stars = StandIn.opened(host, MyStarsActivity.class);
        StandIn.tap((View) StandIn.find(stars.getWindow().getDecorView(), "捡漏").getParent().getParent()); // its tab
        MyStarsPickUpFragment tab = (MyStarsPickUpFragment) stars.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof MyStarsPickUpFragment).findFirst().get();
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        StandIn.await(() -> tab.adapter != null && tab.adapter.getItems().size() == 3
                && list.findViewHolderForAdapterPosition(0) != null);
        List<Integer> listed = tab.adapter.getItems().stream().map(BeanPickUp::getId).collect(Collectors.toList());

        View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete);
        delete.performClick();
        delete.performClick();
        StandIn.settle();
        assertEquals(listed.subList(1, 3), tab.adapter.getItems().stream().map(BeanPickUp::getId).collect(Collectors.toList()));
    }

    /** The status the orders show on the screen for the order of the deal's sub-account (603), or null. */
    private static String shownStatus(View orders) {
        StandIn.frame(orders);
        TextView shown = StandIn.shown(orders, "小号id：603");
        return shown == null ? null : ((TextView) StandIn.row(shown, "小号id：603").findViewById(R.id.tvResult)).getText().toString();
    }

    private static PickUpDetailActivity open(PickUpHomeActivity pickUp, String price) {
        StandIn.tap(StandIn.row(pickUp.getWindow().getDecorView(), price));
        PickUpDetailActivity deal = StandIn.opened(pickUp, PickUpDetailActivity.class);
        StandIn.waitForText(deal, "立即购买");
        return deal;
    }
}
