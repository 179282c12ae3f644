package com.a3733.gamebox.vest.zuhao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.cwbgamebox.widget.dialog.ConfirmNewDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhCollectActivity;
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhConfirmOrderActivity;
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhSearchActivity;
import com.a3733.gamebox.vest.zuhao.ui.activity.ZuHaoDetailActivity;
import com.a3733.gamebox.vest.zuhao.ui.mine.MyZuHaoListActivity;
import com.a3733.gamebox.vest.zuhao.ui.mine.ZhHaoIdentityVerificationActivity;

import java.util.Arrays;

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

    /** The rental shell's build (its vest controller, flavour 2 from the settings): the start opens MainZhActivity, whose home lists the rental listings. */
    @Test
    public void theShellsStartOpensItsHomeWithTheListings() throws Exception {
        Activity shell = started(false);
        assertTrue(shell instanceof MainZhActivity);
        View screen = shell.getWindow().getDecorView();
        assertTrue(StandIn.onScreen(screen, "武侠神兵号 门派第一"));
        assertTrue(StandIn.onScreen(screen, "立即租用"));
        StandIn.screenshot(screen, "zuhao-shell.png");
    }

    /** The home's rental tab lists the games with listings to rent, each with its price. */
    @Test
    public void theRentalTabListsTheGames() throws Exception {
        View screen = started(false).getWindow().getDecorView();
        StandIn.tap(StandIn.find(screen, "租号"));
        StandIn.waitForText(home.get(), "￥3.50");
        StandIn.screenshot(screen, "zuhao-rentals.png");
        for (String shown : Arrays.asList("星辰物语", "￥3.50", "铁壁三国", "￥2.00", "剑影江湖")) {
            assertTrue(shown, StandIn.onScreen(screen, shown));
        }
    }

    /** The home's search finds a listing by its game, and none for a name no listing has. */
    @Test
    public void theSearchFindsAListingByItsGame() throws Exception {
        StandIn.tap(started(false).findViewById(R.id.enterEdit));
        search = StandIn.openedController(home.get(), ZhSearchActivity.class);
        View searchScreen = search.get().getWindow().getDecorView();
        searchFor("没有这个游戏");
        StandIn.await(() -> search.get().resultFragment.recyclerView.getAdapter().getItemCount() <= 1, searchScreen);
        assertNull(StandIn.find(searchScreen, "国战主力号 五星武将"));
        Thread.sleep(1000); // the search button takes one tap a second
        searchFor("三国");
        StandIn.waitForText(search.get(), "国战主力号 五星武将");
        assertTrue(StandIn.onScreen(searchScreen, "国战主力号 五星武将"));
        assertTrue(StandIn.onScreen(StandIn.row(searchScreen, "国战主力号 五星武将"), "已租17单"));
        StandIn.screenshot(searchScreen, "zuhao-search.png");
    }

    /** The search's keyboard search key, which sends no key event, finds the listing by its game. */
    @Test
    public void theKeyboardsSearchKeyFindsAListingByItsGame() throws Exception {
        StandIn.tap(started(false).findViewById(R.id.enterEdit));
        search = StandIn.openedController(home.get(), ZhSearchActivity.class);
        EditText box = search.get().findViewById(R.id.mEditText);
        box.setText("三国");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitForText(search.get(), "国战主力号 五星武将");
        assertTrue(StandIn.onScreen(search.get().getWindow().getDecorView(), "国战主力号 五星武将"));
    }

    /** The shell's home re-created (the phone turned): a tab tapped then shows alone, not over the home's listings. */
    @Test
    public void aTabTappedOnTheRecreatedHomeShowsAlone() throws Exception {
        started(false);
        home.recreate();
        StandIn.waitForText(home.get(), "满级仙侠号 全套时装");
        StandIn.tap(home.get().findViewById(R.id.rbTab3));
        View screen = home.get().getWindow().getDecorView();
        assertTrue(StandIn.onScreen(screen, "我的租号"));
        assertFalse(StandIn.onScreen(screen, "满级仙侠号 全套时装"));
    }

    /** A listing tapped on the home opens its page: its price, its rentals so far, the collect and rent buttons. */
    @Test
    public void aListingOpensItsPage() throws Exception {
        started(false);
        View page = listingPage("国战主力号 五星武将");
        StandIn.waitForText(detail.get(), "已租17单");
        assertTrue(StandIn.onScreen(page, "￥2.00"));
        assertTrue(StandIn.onScreen(page, "商品详情"));
        assertTrue(StandIn.onScreen(detail.get().findViewById(R.id.tvCollect)));
        assertTrue(StandIn.onScreen(page, "立即租用"));
        StandIn.screenshot(page, "zuhao-detail.png");
    }

    /** A listing collected on its page is in the collection its page's notice opens. */
    @Test
    public void aCollectedListingIsInTheCollection() throws Exception {
        started(true);
        View page = listingPage("国战主力号 五星武将");
        StandIn.waitForText(detail.get(), "已租17单");
        StandIn.tap(detail.get().findViewById(R.id.tvCollect));
        StandIn.await(() -> detail.get().findViewById(R.id.clCollectSuccess).getVisibility() == View.VISIBLE, page);
        StandIn.tap(detail.get().findViewById(R.id.clCollectSuccess));
        collection = StandIn.openedController(detail.get(), ZhCollectActivity.class);
        StandIn.waitForText(collection.get(), "国战主力号 五星武将");
        assertTrue(StandIn.onScreen(collection.get().getWindow().getDecorView(), "国战主力号 五星武将"));
        assertNull(StandIn.find(collection.get().getWindow().getDecorView(), "满级仙侠号 全套时装"));
    }

    /** The mine tab's real-name check: a wrong ID number is refused, a whole one is taken. */
    @Test
    public void theRealNameCheckTakesAWholeIdNumber() throws Exception {
        started(true);
        ActivityController<ZhHaoIdentityVerificationActivity> check = realNameCheck("11010519491231002");
        StandIn.await(() -> "请填写真实姓名和18位身份证号".equals(StandIn.toast()));
        StandIn.screenshot(check.get().getWindow().getDecorView(), "zuhao-real-name.png");
        ((EditText) check.get().findViewById(R.id.idNumber)).setText("11010519491231002X");
        StandIn.tap(check.get().findViewById(R.id.ok));
        StandIn.await(check.get()::isFinishing);
        assertEquals("实名认证已提交~", StandIn.toast());
    }

    /**
     * Renting a listing: its order page shows the rental terms and pay ways; the order goes to
     * WeChat's pay, and back from it the app asks whether it was paid.
     */
    @Test
    public void aListingIsRentedThroughWeChatPay() throws Exception {
        started(true);
        View orderScreen = orderPage();
        for (String shown : Arrays.asList("￥4.00", "时租", "1个月", "微信支付", "支付宝支付", "立即支付")) {
            assertTrue(shown, StandIn.onScreen(orderScreen, shown));
        }
        StandIn.screenshot(orderScreen, "zuhao-order.png");
        Intent pay = pay();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertTrue(pay.getDataString(), pay.getDataString().startsWith("weixin://wap/pay?prepayid="));
        order.pause().resume();
        ConfirmNewDialog paid = StandIn.waitForDialog(ConfirmNewDialog.class);
        assertTrue(StandIn.onScreen(paid.getWindow().getDecorView(), "是否支付成功"));
    }

    /** My rentals, from the mine tab: the paid rental, its hours and amount; its login and password copied. */
    @Test
    public void myRentalsListThePaidRental() throws Exception {
        started(true);
        orderPage();
        assertTrue(server.get().payOrder(pay().getData().getQueryParameter("prepayid")));
        StandIn.tap(home.get().findViewById(R.id.rbTab3));
        StandIn.tap(StandIn.find(home.get().getWindow().getDecorView(), "我的租号"));
        rentals = StandIn.openedController(home.get(), MyZuHaoListActivity.class);
        View rented = rentals.get().getWindow().getDecorView();
        StandIn.waitForText(rentals.get(), "武侠神兵号 门派第一");
        assertTrue(StandIn.onScreen(rented, "1小时"));
        assertTrue(StandIn.onScreen(rented, "4.00元"));
        StandIn.screenshot(rented, "zuhao-my-rentals-paid.png");
        StandIn.tap(StandIn.find(rented, "复制账号"));
        ClipboardManager clipboard = (ClipboardManager) rentals.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wxzh303", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        StandIn.tap(StandIn.find(rented, "复制密码"));
        assertEquals("rent303c", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** With a rental in use, the shell's home shows its time left and the way to my rentals. */
    @Test
    public void theHomeShowsTheRentalInUse() throws Exception {
        started(true);
        orderPage();
        assertTrue(server.get().payOrder(pay().getData().getQueryParameter("prepayid")));
        Activity first = home.get();
        home.destroy();
        home = Robolectric.buildActivity(first.getClass(), first.getIntent()).setup();
        View homeScreen = home.get().getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(home.get().findViewById(R.id.mRentRecyclerView)), homeScreen);
        View inUse = StandIn.row(homeScreen, "我的租号", R.id.tvTime);
        assertTrue(StandIn.onScreen(inUse.findViewById(R.id.tvTime)));
        assertTrue(((TextView) inUse.findViewById(R.id.tvTime)).getText().toString().matches("0[01]:\\d\\d"));
        StandIn.screenshot(homeScreen, "zuhao-home-rented.png");
        StandIn.tap(inUse.findViewById(R.id.btn));
        assertEquals(MyZuHaoListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The shell started as the launcher starts it (player01 signed in first when asked), once its home lists the listings. */
    private Activity started(boolean signedIn) throws Exception {
        if (signedIn) {
            StandIn.signIn(StandIn.host());
        }
        home = StandIn.launchedHome();
        StandIn.waitForText(home.get(), "满级仙侠号 全套时装");
        return home.get();
    }

    /** The page of a listing the home shows, opened by a tap on it. */
    private View listingPage(String listing) {
        StandIn.waitForText(home.get(), listing);
        StandIn.tap(StandIn.row(home.get().getWindow().getDecorView(), listing));
        detail = StandIn.openedController(home.get(), ZuHaoDetailActivity.class);
        return detail.get().getWindow().getDecorView();
    }

    /** The mine tab's real-name check, its form sent with 张三 and the ID number. */
    private ActivityController<ZhHaoIdentityVerificationActivity> realNameCheck(String idNumber) {
        StandIn.tap(home.get().findViewById(R.id.rbTab3));
        StandIn.tap(home.get().findViewById(R.id.authentication));
        ActivityController<ZhHaoIdentityVerificationActivity> check =
                StandIn.openedController(home.get(), ZhHaoIdentityVerificationActivity.class);
        StandIn.await(() -> check.get().findViewById(R.id.contentLayout).getVisibility() == View.VISIBLE);
        ((EditText) check.get().findViewById(R.id.name)).setText("张三");
        ((EditText) check.get().findViewById(R.id.idNumber)).setText(idNumber);
        StandIn.tap(check.get().findViewById(R.id.ok));
        return check;
    }

    /** The order page of 武侠神兵号 门派第一, from its page's rent button, the user's real name checked first. */
    private View orderPage() {
        ActivityController<ZhHaoIdentityVerificationActivity> check = realNameCheck("11010519491231002X");
        StandIn.await(check.get()::isFinishing);
        check.destroy();
        StandIn.tap(home.get().findViewById(R.id.rbTab1));
        listingPage("武侠神兵号 门派第一");
        // the page's button takes the listing (its price) once the page has loaded it
        StandIn.waitForText(detail.get(), "已租8单");
        // the button's label takes no tap: the touch goes to the button's row
        StandIn.tap(((ViewGroup) detail.get().findViewById(R.id.mZhItemButton)).getChildAt(0));
        order = StandIn.openedController(detail.get(), ZhConfirmOrderActivity.class);
        return order.get().getWindow().getDecorView();
    }

    /** The order paid for with WeChat: the pay link the app hands to WeChat. */
    private Intent pay() {
        StandIn.tap(order.get().findViewById(R.id.tvToPay));
        return StandIn.await("the pay link handed to WeChat", this::nextStarted);
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void searchFor(String keyword) {
        ((EditText) search.get().findViewById(R.id.mEditText)).setText(keyword);
        StandIn.tap(search.get().findViewById(R.id.btnSearch));
    }
}
