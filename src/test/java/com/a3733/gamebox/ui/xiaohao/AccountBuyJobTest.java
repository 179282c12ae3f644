package com.a3733.gamebox.ui.xiaohao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.adapter.pageradapter.TradeImageViewPagerAdapter;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.manage.XiaoHaoManageHomeActivity;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.BargainBottomDialog;
import com.a3733.gamebox.widget.dialog.ConfirmDialog2;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;
import com.zhekouo.yyx.R;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Buying a listing on the market: its order in my trades' 购买 tab, cancelled or paid; offers on a listing. */
@RunWith(RobolectricTestRunner.class)
public class AccountBuyJobTest {

    private static final String LISTING = "方块迷宫 满级账号 全图鉴";
    private static final String OTHER = "方块迷宫 百关账号";

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    /**
     * A listing's page bought from: its order waits to be paid in 我的交易's 购买 tab; cancelled, it is
     * gone once deleted and the listing is on sale again; bought again and paid (the test pays it, as
     * no pay SDK does here), the order reads 已购买 and the sub-account is the buyer's.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aListingBoughtWaitsToBePaidIsCancelledOrPaidAndItsSubAccountIsTheBuyers() throws Exception {
        Activity host = StandIn.host();
        StandIn.signIn(host);
        ActionUtils.dispatchAction(host, new BeanAction(1017));
        AccountTransactionActivity market = StandIn.opened(host, AccountTransactionActivity.class);
        StandIn.waitForText(market, LISTING);
        Intent listing = open(market, LISTING);
        AccountSaleDetailActivity page = Robolectric.buildActivity(AccountSaleDetailActivity.class, listing).setup().get();
        StandIn.waitForText(page, OTHER);
        View screen = page.getWindow().getDecorView();
        // above its title, its two pictures drawn whole on the screen, each 60% as tall as wide; its description shown once
        RecyclerView pictures = page.findViewById(R.id.rvPic);
        StandIn.await(() -> pictures.getChildCount() == 2 && StandIn.views(pictures, ImageView.class).stream()
                .allMatch(picture -> picture.getDrawable() instanceof BitmapDrawable), screen);
        for (ImageView picture : StandIn.views(pictures, ImageView.class)) {
            assertTrue(StandIn.whole(picture) && picture.getHeight() == (int) (picture.getWidth() * 0.6));
            assertTrue(StandIn.top(picture) + picture.getHeight() <= StandIn.top(page.findViewById(R.id.tvGameContent)));
        }
        assertEquals(1, StandIn.showing(screen, "满级账号，图鉴全收集，附赠限定皮肤。").size());
        StandIn.screenshot(screen, "account-sale-pictures.png");
        // the bottom bar below the details: 收藏 | 立即购买, side by side, whole on the phone-sized screen
        View details = page.findViewById(R.id.scrollView);
        TextView collect = page.findViewById(R.id.ivCollection);
        TextView buy = page.findViewById(R.id.btnBuySell);
        assertEquals("收藏", collect.getText().toString());
        assertEquals("立即购买", buy.getText().toString());
        Rect collectShown = new Rect();
        Rect buyShown = new Rect();
        assertTrue(StandIn.whole(collect) && StandIn.whole(buy));
        collect.getGlobalVisibleRect(collectShown);
        buy.getGlobalVisibleRect(buyShown);
        assertTrue(collectShown.top >= StandIn.top(details) + details.getHeight());
        assertTrue(collectShown.right <= buyShown.left && collectShown.centerY() > buyShown.top && collectShown.centerY() < buyShown.bottom);
        // scrolled down, the details end in the game's other listing, its row whole on the screen
        ((NestedScrollView) details).fullScroll(View.FOCUS_DOWN);
        StandIn.frame(screen);
        assertTrue(StandIn.whole(StandIn.row(screen, OTHER)));
        StandIn.screenshot(screen, "account-sale-detail.png");

        MyTradeActivity trades = StandIn.opened(buy(page), MyTradeActivity.class);
        View mine = trades.getWindow().getDecorView();
        View order = StandIn.await("the order listed", () -> orderRow(mine));
        assertEquals("待支付", shown(order, R.id.tvResult));
        assertEquals("支付", shown(order, R.id.tvAction));
        assertEquals("取消", shown(order, R.id.tvChange));
        assertEquals(StandIn.top(order.findViewById(R.id.tvAction)), StandIn.top(order.findViewById(R.id.tvChange)));
        // the top bar: 我的交易 and the service icon
        assertTrue(StandIn.whole(StandIn.shown(mine, trades.getString(R.string.my_deal))) && StandIn.whole(trades.findViewById(R.id.ivRight)));
        StandIn.screenshot(mine, "my-trade-buy.png");

        // 取消, and the dialog's cancel of the order: closed, then deleted from the list
        StandIn.tap(order.findViewById(R.id.tvChange));
        StandIn.tap(StandIn.waitForDialog(TradeCancelWaitToPayDialog.class).findViewById(R.id.tvCancelPay));
        StandIn.await(() -> orderRow(mine) != null && "已关闭".equals(shown(orderRow(mine), R.id.tvResult)), mine);
        StandIn.tap(orderRow(mine).findViewById(R.id.tvChange));
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> orderRow(mine) == null, mine);

        // the listing is on sale again: bought again; its row's 支付 opens its pay page again, and it is paid
        AccountSaleDetailActivity again = Robolectric.buildActivity(AccountSaleDetailActivity.class, listing).setup().get();
        StandIn.waitForText(again, "立即购买");
        WebViewActivity payPage = buy(again);
        MyTradeActivity paid = StandIn.opened(payPage, MyTradeActivity.class);
        View bought = paid.getWindow().getDecorView();
        StandIn.tap(StandIn.await("the order listed", () -> orderRow(bought)).findViewById(R.id.tvAction));
        Intent payAgain = StandIn.await("the pay page opened", () -> shadowOf(paid).getNextStartedActivity());
        assertEquals(payPage.getIntent().getStringExtra(WebViewActivity.URL_KEY), payAgain.getStringExtra(WebViewActivity.URL_KEY));
        assertTrue(server.get().payOrder(orderId(payPage)));
        StandIn.tapTab(StandIn.find(bought, paid.getString(R.string.purchased)));
        StandIn.await(() -> orderRow(bought) != null && "已购买".equals(shown(orderRow(bought), R.id.tvResult)), bought);
        assertEquals("如何登录", shown(orderRow(bought), R.id.tvAction));
        // 如何登录 answers on a white card, its 关闭 a button there, 疑问：客服咨询 below it
        StandIn.tap(orderRow(bought).findViewById(R.id.tvAction));
        View tips = StandIn.waitForDialog(TradeLoginTipDialog.class).getWindow().getDecorView();
        assertTrue(StandIn.onScreen(tips, "疑问：客服咨询"));
        TextView close = StandIn.shown(tips, "关闭");
        assertTrue(close.getBackground() != null && StandIn.onCard(tips, close));
        StandIn.screenshot(tips, "trade-login-tips.png");
        StandIn.tap(close);
        StandIn.await(() -> !tips.isAttachedToWindow());

        // the sub-account manager lists the bought sub-account
        ActionUtils.dispatchMySelfFunction(host, new BeanMySelfFunction(10));
        XiaoHaoManageHomeActivity manage = StandIn.opened(host, XiaoHaoManageHomeActivity.class);
        StandIn.waitForText(manage, "迷宫行者");
    }

    /**
     * A listing's page left open while the user's own order holds the listing, and after it is
     * paid: 立即购买 there is refused with the listing's state, and no pay page opens.
     */
    @Test
    public void aListingHeldOrSoldIsRefusedFromAPageOpenedBefore() {
        StandIn.signIn(StandIn.host());
        AccountTransactionActivity market = Robolectric.buildActivity(AccountTransactionActivity.class,
                new Intent(StandIn.host(), AccountTransactionActivity.class)).setup().get();
        StandIn.waitForText(market, OTHER);
        Intent listing = open(market, OTHER);
        AccountSaleDetailActivity stale = Robolectric.buildActivity(AccountSaleDetailActivity.class, listing).setup().get();
        StandIn.waitForText(stale, "立即购买");
        AccountSaleDetailActivity page = Robolectric.buildActivity(AccountSaleDetailActivity.class, listing).setup().get();
        StandIn.waitForText(page, "立即购买");
        String order = orderId(buy(page));

        buyRefused(stale, "小号交易中");
        assertTrue(server.get().payOrder(order));
        buyRefused(stale, "角色已售出");
    }

    /** Two users' offers (砍价) on a listing show on its page; its seller 指定s the higher: the listing is for that user only, at that price. */
    @Test
    public void offersOnAListingShowAndItsSellerAppointsOne() {
        Activity host = StandIn.host();
        AccountTransactionActivity market = Robolectric.buildActivity(AccountTransactionActivity.class,
                new Intent(host, AccountTransactionActivity.class)).setup().get();
        StandIn.waitForText(market, LISTING);
        Intent listing = open(market, LISTING);
        for (String[] offer : new String[][] {{"player01", "60"}, {"player05", "70"}}) {
            StandIn.signIn(host, offer[0]);
            AccountSaleDetailActivity page = Robolectric.buildActivity(AccountSaleDetailActivity.class, listing).setup().get();
            StandIn.waitForText(page, "砍价");
            StandIn.tap(page.findViewById(R.id.ivBargain));
            BargainBottomDialog dialog = StandIn.waitForDialog(BargainBottomDialog.class);
            dialog.etAmount.setText(offer[1]);
            StandIn.tap(StandIn.views(dialog.getWindow().getDecorView(), Button.class).get(0));
            StandIn.waitForText(page, "出价" + offer[1] + "元");
        }
        StandIn.signIn(host, "svip01");
        AccountSaleDetailActivity page = Robolectric.buildActivity(AccountSaleDetailActivity.class, listing).setup().get();
        View screen = page.getWindow().getDecorView();
        StandIn.waitForText(page, "出价60元");
        StandIn.tap(StandIn.row(screen, "出价70元").findViewById(R.id.tvAppoint));
        StandIn.tap(StandIn.waitForDialog(ConfirmDialog2.class).findViewById(R.id.btnConfirm));
        StandIn.await(() -> StandIn.onScreen(screen, "￥70.0") && StandIn.onScreen(screen, "仅出售给指定玩家"), screen);
        // the chosen offer's button now cancels the choice, and says so
        StandIn.await(() -> "取消指定".contentEquals(
                ((TextView) StandIn.row(screen, "出价70元").findViewById(R.id.tvAppoint)).getText()), screen);
    }

    /** A listing's picture tapped opens full screen: over black, it fills the screen's width, 1/2 in white on it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aListingsPictureOpensFullScreen() throws Exception {
        AccountTransactionActivity market = Robolectric.buildActivity(AccountTransactionActivity.class,
                new Intent(StandIn.host(), AccountTransactionActivity.class)).setup().get();
        StandIn.waitForText(market, LISTING);
        AccountSaleDetailActivity page = Robolectric.buildActivity(AccountSaleDetailActivity.class, open(market, LISTING)).setup().get();
        RecyclerView pictures = page.findViewById(R.id.rvPic);
        StandIn.await(() -> pictures.getChildCount() == 2, page.getWindow().getDecorView());
        StandIn.touch(pictures.getChildAt(0));
        ImageViewerActivity viewer = StandIn.opened(page, ImageViewerActivity.class);
        View screen = viewer.getWindow().getDecorView();
        StandIn.await(() -> viewer.currentPhotoView().getDrawable() instanceof BitmapDrawable, screen);
        assertTrue(StandIn.whole(viewer.currentPhotoView()) && viewer.currentPhotoView().getWidth() == screen.getWidth());
        assertEquals(screen.getHeight(), viewer.findViewById(R.id.rootView).getHeight());
        assertEquals(Color.WHITE, StandIn.shown(screen, "1/2").getCurrentTextColor());
        StandIn.screenshot(screen, "image-viewer.png");
    }

    /** A listing's pager picture that follows a missing one opens the viewer at that picture. */
    @Test
    public void aPictureAfterAMissingOneOpensAtItselfInTheViewer() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        BeanXiaoHaoTrade trade = new BeanXiaoHaoTrade();
        trade.setImages(Arrays.asList("http://img.portal.test/1.jpg", null, "http://img.portal.test/2.jpg"));
        TradeImageViewPagerAdapter pictures = new TradeImageViewPagerAdapter();
        pictures.setTradeData(page, trade);
        ViewGroup third = (ViewGroup) pictures.instantiateItem(new FrameLayout(page), 2);
        third.getChildAt(0).performClick();
        Intent viewer = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // the viewer lists the two pictures; the tapped one is its second
        assertEquals(1, viewer.getIntExtra("position", -1));
    }

    /** Taps the row of the market showing the title; gives the intent the app started for its page. */
    private static Intent open(Activity market, String title) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StandIn.touch(StandIn.row(market.getWindow().getDecorView(), title));
        Intent page = StandIn.await("the listing's page started", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(AccountSaleDetailActivity.class.getName(), page.getComponent().getClassName());
        return page;
    }

    /**
     * 立即购买 on the listing's page, the buyers' notice ticked and confirmed: the pay page opens and
     * loads the order's pay address. Gives the pay page, left (it opens my trades as it goes).
     */
    private static WebViewActivity buy(AccountSaleDetailActivity page) {
        Intent pay = confirmBuying(page);
        assertTrue(pay != null && WebViewActivity.class.getName().equals(pay.getComponent().getClassName()));
        ActivityController<WebViewActivity> payPage = Robolectric.buildActivity(WebViewActivity.class, pay).setup();
        String loaded = shadowOf((WebView) payPage.get().findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(pay.getStringExtra(WebViewActivity.URL_KEY), loaded);
        orderId(payPage.get());
        return payPage.pause().stop().destroy().get();
    }

    /** The id of the order whose pay address the pay page opened. */
    private static String orderId(WebViewActivity payPage) {
        String address = payPage.getIntent().getStringExtra(WebViewActivity.URL_KEY);
        Matcher order = Pattern.compile("/h5/xiaohao/order/(XH\\d+)$").matcher(address);
        assertTrue(address, order.find());
        return order.group(1);
    }

    private static Intent confirmBuying(AccountSaleDetailActivity page) {
        shadowOf(page).clearNextStartedActivities();
        StandIn.tap(page.findViewById(R.id.btnBuySell));
        TradeBuyToKnowDialog notice = StandIn.waitForDialog(TradeBuyToKnowDialog.class);
        ((CheckBox) notice.findViewById(R.id.cbCheck)).setChecked(true);
        StandIn.tap(notice.findViewById(R.id.tvSure));
        StandIn.await(() -> !notice.isShowing());
        StandIn.settle();
        return shadowOf(page).getNextStartedActivity();
    }

    private static void buyRefused(AccountSaleDetailActivity page, String message) {
        assertNull(confirmBuying(page));
        assertEquals(message, StandIn.toast());
    }

    /** The shown order row of the listing's sub-account (503) in my trades, or null. */
    private static View orderRow(View trades) {
        StandIn.frame(trades);
        View row = StandIn.shown(trades, "小号id：503");
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The text of the row's view, which must be whole on the screen. */
    private static String shown(View row, int id) {
        TextView view = row.findViewById(id);
        assertTrue(view.getText().toString(), StandIn.whole(view));
        return view.getText().toString();
    }
}
