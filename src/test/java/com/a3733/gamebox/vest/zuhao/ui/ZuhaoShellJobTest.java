package com.a3733.gamebox.vest.zuhao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.widget.dialog.ConfirmNewDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhCollectActivity;
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhConfirmOrderActivity;
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhSearchActivity;
import com.a3733.gamebox.vest.zuhao.ui.activity.ZuHaoDetailActivity;
import com.a3733.gamebox.vest.zuhao.ui.dialog.ZhHaoAlertDialog;
import com.a3733.gamebox.vest.zuhao.ui.mine.MyZuHaoListActivity;
import com.a3733.gamebox.vest.zuhao.ui.mine.ZhHaoIdentityVerificationActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZuhaoShellJobTest {

    @ClassRule
    @Rule
    public static final StandIn.Server server = new StandIn.Server("gamebox.vest", "zuhao", "portal.flavor", "2");
    private ActivityController<? extends Activity> home;
    private ActivityController<ZhSearchActivity> search;
    private ActivityController<ZuHaoDetailActivity> detail;
    private ActivityController<ZhCollectActivity> collection;
    private ActivityController<ZhConfirmOrderActivity> order;
    private ActivityController<MyZuHaoListActivity> rentals;

    /**
     * The rental shell's build (its vest controller, flavour 2 from the settings): the start opens
     * MainZhActivity, whose home lists the rental listings newest first; its rental tab lists them
     * as the portal recommends them.
     */
    @Test
    public void theShellsStartOpensItsHomeWithTheListings() throws Exception {
        StandIn.pointApp(server.get());
        home = StandIn.launchedHome();
        Activity shell = home.get();
        assertTrue(shell instanceof MainZhActivity);
        View screen = shell.getWindow().getDecorView();
        StandIn.waitForText(shell, "满级仙侠号 全套时装");

        List<String> shown = StandIn.texts(screen, RecyclerView.class);
        assertTrue(shown.toString(), shown.indexOf("武侠神兵号 门派第一") < shown.indexOf("国战主力号 五星武将"));
        assertTrue(StandIn.find(screen, "武侠神兵号 门派第一").getGlobalVisibleRect(new Rect()));
        assertTrue(StandIn.find(screen, "立即租用").getGlobalVisibleRect(new Rect()));
        // a listing's card: its price per hour with the rent button at the line's end
        View card = StandIn.row(screen, "武侠神兵号 门派第一");
        Rect price = new Rect();
        Rect rent = new Rect();
        assertTrue(card.findViewById(R.id.tvUnitPrice).getGlobalVisibleRect(price));
        assertTrue(card.findViewById(R.id.btn).getGlobalVisibleRect(rent));
        assertTrue(price + " " + rent, rent.left >= price.right && rent.top < price.bottom && price.top < rent.bottom);
        StandIn.screenshot(screen, "zuhao-shell.png");

        // the rental tab: its recommended list, as the portal orders it
        StandIn.tap(StandIn.find(screen, "租号"));
        StandIn.waitForText(shell, "￥3.50");
        assertTrue(StandIn.find(screen, "￥3.50").getGlobalVisibleRect(new Rect()));
        assertEquals(Arrays.asList("星辰物语", "铁壁三国", "剑影江湖"), StandIn.texts(screen, RecyclerView.class).stream()
                .filter(Arrays.asList("星辰物语", "铁壁三国", "剑影江湖")::contains).collect(Collectors.toList()));
        StandIn.screenshot(screen, "zuhao-rentals.png");
    }

    /**
     * The home's search finds a listing by its game (and none for a name no listing has); its page
     * shows the listing, which the user collects and then finds in the collection.
     */
    @Test
    public void aListingFoundBySearchIsCollected() throws Exception {
        StandIn.pointApp(server.get());
        StandIn.signIn(StandIn.host());
        home = StandIn.launchedHome();
        StandIn.waitForText(home.get(), "满级仙侠号 全套时装");

        StandIn.tap(home.get().findViewById(R.id.enterEdit));
        search = Robolectric.buildActivity(ZhSearchActivity.class, nextStarted()).setup();
        View searchScreen = search.get().getWindow().getDecorView();
        searchFor("没有这个游戏");
        StandIn.await(() -> search.get().resultFragment.recyclerView.getAdapter().getItemCount() <= 1, searchScreen);
        assertNull(StandIn.find(searchScreen, "国战主力号 五星武将"));
        Thread.sleep(1000); // the search button takes one tap a second
        searchFor("三国");
        StandIn.waitForText(search.get(), "国战主力号 五星武将");
        assertTrue(StandIn.onScreen(searchScreen, "国战主力号 五星武将"));
        // the search box stands above the results
        assertTrue(StandIn.top(search.get().findViewById(R.id.mEditText)) < StandIn.top(StandIn.find(searchScreen, "国战主力号 五星武将")));
        // the result's row: its name with the rentals so far, the rent button beside them
        View result = StandIn.row(searchScreen, "国战主力号 五星武将");
        Rect name = new Rect();
        Rect rent = new Rect();
        assertTrue(StandIn.find(result, "国战主力号 五星武将").getGlobalVisibleRect(name));
        assertTrue(StandIn.onScreen(result, "已租17单"));
        assertTrue(result.findViewById(R.id.btn).getGlobalVisibleRect(rent));
        assertTrue(name + " " + rent, rent.left >= name.right && rent.top < name.bottom + name.height());
        StandIn.screenshot(searchScreen, "zuhao-search.png");

        StandIn.tap(StandIn.row(searchScreen, "国战主力号 五星武将"));
        detail = Robolectric.buildActivity(ZuHaoDetailActivity.class, nextStarted()).setup();
        View page = detail.get().getWindow().getDecorView();
        StandIn.waitForText(detail.get(), "已租17单");
        assertTrue(StandIn.onScreen(page, "￥2.00"));
        // the title bar on top, the collect and rent buttons at the bottom
        assertTrue(StandIn.top(StandIn.find(page, "商品详情")) < StandIn.top(StandIn.find(page, "￥2.00")));
        assertTrue(StandIn.top(detail.get().findViewById(R.id.tvCollect)) > page.getHeight() / 2);
        assertTrue(StandIn.onScreen(detail.get().findViewById(R.id.tvCollect)));
        StandIn.screenshot(page, "zuhao-detail.png");

        StandIn.tap(detail.get().findViewById(R.id.tvCollect));
        StandIn.await(() -> detail.get().findViewById(R.id.clCollectSuccess).getVisibility() == View.VISIBLE, page);
        StandIn.tap(detail.get().findViewById(R.id.clCollectSuccess));
        collection = Robolectric.buildActivity(ZhCollectActivity.class, nextStarted()).setup();
        StandIn.waitForText(collection.get(), "国战主力号 五星武将");
        assertTrue(StandIn.onScreen(collection.get().getWindow().getDecorView(), "国战主力号 五星武将"));
        assertNull(StandIn.find(collection.get().getWindow().getDecorView(), "满级仙侠号 全套时装"));
    }

    /**
     * Renting a listing: its order page asks an unverified user for the real-name check (a wrong
     * ID number is refused), then the order goes to WeChat's pay; back from it, the app asks
     * whether it was paid. The mine tab's rentals list none while the order is unpaid, and the
     * listing once it is paid.
     */
    @Test
    public void aListingIsRentedAfterTheRealNameCheck() throws Exception {
        StandIn.pointApp(server.get());
        StandIn.signIn(StandIn.host());
        home = StandIn.launchedHome();
        StandIn.waitForText(home.get(), "武侠神兵号 门派第一");
        StandIn.tap(StandIn.row(home.get().getWindow().getDecorView(), "武侠神兵号 门派第一"));
        detail = Robolectric.buildActivity(ZuHaoDetailActivity.class, nextStarted()).setup();
        StandIn.waitForText(detail.get(), "立即租用");
        // the button's label takes no tap: the touch goes to the button's row
        StandIn.tap(((ViewGroup) detail.get().findViewById(R.id.mZhItemButton)).getChildAt(0));
        order = Robolectric.buildActivity(ZhConfirmOrderActivity.class, nextStarted()).setup();
        View orderScreen = order.get().getWindow().getDecorView();
        assertTrue(StandIn.onScreen(orderScreen, "￥4.00"));
        assertTrue(StandIn.onScreen(orderScreen, "立即支付"));
        // the rental terms side by side, each its name over its price
        View hourly = StandIn.row(orderScreen, "时租");
        Rect hour = new Rect();
        Rect month = new Rect();
        Rect hourPrice = new Rect();
        assertTrue(StandIn.find(hourly, "时租").getGlobalVisibleRect(hour));
        assertTrue(StandIn.find(orderScreen, "1个月").getGlobalVisibleRect(month));
        assertTrue(hourly.findViewById(R.id.tvPrice).getGlobalVisibleRect(hourPrice));
        assertTrue(hour + " " + month + " " + hourPrice, month.left >= hour.right && month.top == hour.top && hourPrice.top >= hour.bottom);
        // the payment choices, each a row with its tick at the end
        assertTrue(StandIn.onScreen(orderScreen, "支付宝支付"));
        Rect wechat = new Rect();
        Rect tick = new Rect();
        View wechatRow = StandIn.row(orderScreen, "微信支付");
        assertTrue(StandIn.find(wechatRow, "微信支付").getGlobalVisibleRect(wechat));
        assertTrue(wechatRow.findViewById(R.id.ivTick).getGlobalVisibleRect(tick));
        assertTrue(wechat + " " + tick, tick.left >= wechat.right && tick.top < wechat.bottom);
        assertTrue(StandIn.top(StandIn.find(orderScreen, "商品详情")) < StandIn.top(StandIn.find(orderScreen, "武侠神兵号 门派第一")));
        StandIn.screenshot(orderScreen, "zuhao-order.png");

        StandIn.tap(order.get().findViewById(R.id.tvToPay));
        ZhHaoAlertDialog ask = StandIn.waitForDialog(ZhHaoAlertDialog.class);
        StandIn.tap(ask.findViewById(R.id.ok));
        ActivityController<ZhHaoIdentityVerificationActivity> check =
                Robolectric.buildActivity(ZhHaoIdentityVerificationActivity.class, nextStarted()).setup();
        StandIn.await(() -> check.get().findViewById(R.id.contentLayout).getVisibility() == View.VISIBLE);
        ((EditText) check.get().findViewById(R.id.name)).setText("张三");
        ((EditText) check.get().findViewById(R.id.idNumber)).setText("11010519491231002");
        StandIn.tap(check.get().findViewById(R.id.ok));
        StandIn.await(() -> "请填写真实姓名和18位身份证号".equals(StandIn.toast()));
        ((EditText) check.get().findViewById(R.id.idNumber)).setText("11010519491231002X");
        StandIn.tap(check.get().findViewById(R.id.ok));
        StandIn.await(check.get()::isFinishing);
        check.destroy();

        StandIn.tap(order.get().findViewById(R.id.tvToPay));
        Intent pay = StandIn.await("the pay link handed to WeChat", this::nextStarted);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertTrue(pay.getDataString(), pay.getDataString().startsWith("weixin://wap/pay?prepayid=Z1001"));
        order.pause().resume();
        ConfirmNewDialog paid = StandIn.waitForDialog(ConfirmNewDialog.class);
        assertTrue(StandIn.texts(paid.getWindow().getDecorView()).contains("是否支付成功"));
        paid.dismiss();

        // my rentals, from the mine tab: none while the order is unpaid
        StandIn.tap(home.get().findViewById(R.id.rbTab3));
        StandIn.tap(StandIn.find(home.get().getWindow().getDecorView(), "我的租号"));
        rentals = Robolectric.buildActivity(MyZuHaoListActivity.class, nextStarted()).setup();
        StandIn.await(() -> StandIn.onScreen(rentals.get().getWindow().getDecorView(), "这里空空噢"), rentals.get().getWindow().getDecorView());
        StandIn.screenshot(rentals.get().getWindow().getDecorView(), "zuhao-my-rentals.png");
        rentals.destroy();

        // paid (the pay server's own call): the listing, an hour of it
        assertTrue(server.get().payOrder(pay.getData().getQueryParameter("prepayid")));
        StandIn.tap(StandIn.find(home.get().getWindow().getDecorView(), "我的租号"));
        rentals = Robolectric.buildActivity(MyZuHaoListActivity.class, nextStarted()).setup();
        View rented = rentals.get().getWindow().getDecorView();
        StandIn.waitForText(rentals.get(), "武侠神兵号 门派第一");
        assertTrue(StandIn.onScreen(rented, "1小时"));
        assertTrue(StandIn.onScreen(rented, "4.00元"));
        StandIn.screenshot(rented, "zuhao-my-rentals-paid.png");
        // the rented account's login, copied
        StandIn.tap(StandIn.find(rented, "复制账号"));
        ClipboardManager clipboard = (ClipboardManager) rentals.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wxzh303", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        StandIn.tap(StandIn.find(rented, "复制密码"));
        assertEquals("rent303c", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the shell opened again: its home shows the rental in use, its time left, the way to my rentals
        Activity first = home.get();
        home.destroy();
        home = Robolectric.buildActivity(first.getClass(), first.getIntent()).setup();
        View homeScreen = home.get().getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(home.get().findViewById(R.id.mRentRecyclerView)), homeScreen);
        View inUse = StandIn.row(homeScreen, "我的租号", R.id.tvTime);
        Rect time = new Rect();
        Rect mine = new Rect();
        assertTrue(inUse.findViewById(R.id.tvTime).getGlobalVisibleRect(time));
        assertTrue(inUse.findViewById(R.id.btn).getGlobalVisibleRect(mine));
        assertTrue(time + " " + mine, mine.left >= time.right && ((TextView) inUse.findViewById(R.id.tvTime)).getText().toString().matches("0[01]:\\d\\d"));
        StandIn.screenshot(homeScreen, "zuhao-home-rented.png");
        StandIn.tap(inUse.findViewById(R.id.btn));
        assertEquals(MyZuHaoListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void searchFor(String keyword) {
        ((EditText) search.get().findViewById(R.id.mEditText)).setText(keyword);
        StandIn.tap(search.get().findViewById(R.id.btnSearch));
    }
}
