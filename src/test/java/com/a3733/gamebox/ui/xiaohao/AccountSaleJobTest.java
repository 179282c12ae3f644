package com.a3733.gamebox.ui.xiaohao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;
import com.a3733.gamebox.ui.xiaohao.trade.TransactionActivity;
import com.a3733.gamebox.ui.xiaohao.trade.GameTradeMainActivity;
import com.zhekouo.yyx.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import portalserver.PortalServer;

/** The sale form, filled through its game, platform and sub-account choosers; the market's listings. */
@RunWith(RobolectricTestRunner.class)
public class AccountSaleJobTest {

    private static PortalServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop(server);
    }

    @Before
    public void pointApp() {
        StandIn.pointApp(server);
        StandIn.loadSettings(StandIn.host());
    }

    @Test
    public void saleFormTakesGamePlatformAndSubAccountFromItsChoosersAndGoesOn() {
        StandIn.signIn(StandIn.host());
        // the transaction centre's sell button
        AccountSaleIndexActivity form = Robolectric.buildActivity(AccountSaleIndexActivity.class,
                new Intent(StandIn.host(), AccountSaleIndexActivity.class)).setup().get();

        choose(form, R.id.llChooseGame, AccountSaleChooseGameActivity.class, "铁壁三国");
        assertEquals("铁壁三国", ((TextView) form.findViewById(R.id.tvGameName)).getText().toString());

        // an H5 game: the role's platform is asked for
        assertEquals(View.VISIBLE, form.findViewById(R.id.llChooseGamePlayFrom).getVisibility());
        choose(form, R.id.llChooseGamePlayFrom, AccountSaleChooseRolePlatformActivity.class, "苹果");
        assertEquals("苹果", ((TextView) form.findViewById(R.id.tvGamePlatform)).getText().toString());

        choose(form, R.id.llChooseXiaohao, AccountSaleChooseXiaohaoActivity.class, "小号：三国小号一");
        assertEquals("三国小号一", ((TextView) form.findViewById(R.id.tvChooseXiaohao)).getText().toString());

        ((EditText) form.findViewById(R.id.etGameArea)).setText("双线1服");
        // below 30% of the 30.00 paid into the sub-account: refused
        ((EditText) form.findViewById(R.id.etPrice)).setText("8");
        shadowOf(form).clearNextStartedActivities();
        StandIn.tap(form.findViewById(R.id.btnNext));
        assertNull(shadowOf(form).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.etPrice)).setText("50");
        StandIn.tap(form.findViewById(R.id.btnNext));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(AccountSaleSecActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra(AccountSaleSecActivity.XIAOHAO_ID));
        assertEquals("2", next.getStringExtra(AccountSaleSecActivity.PLATFORM));
        assertEquals("50", next.getStringExtra(AccountSaleSecActivity.PRICE));
        // step 2 of the form: its title sits in the toolbar
        AccountSaleSecActivity sec = Robolectric.buildActivity(AccountSaleSecActivity.class, next).setup().get();
        assertTrue(((TextView) sec.findViewById(R.id.tvTitle)).getText().length() > 0);
    }

    /** The trading centre shows the market's entries from the stand-in on screen; an entry opens its market. */
    @Test
    public void tradingCentreShowsTheMarketsEntriesAndOneOpensItsMarket() {
        Activity host = StandIn.host();
        TransactionActivity.start(host);
        TransactionActivity centre = Robolectric.buildActivity(TransactionActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        StandIn.waitForText(centre, "账号交易");
        TextView entry = StandIn.find(centre.getWindow().getDecorView(), "账号交易");
        assertTrue(entry.getGlobalVisibleRect(new Rect()));
        StandIn.tap(StandIn.row(centre.getWindow().getDecorView(), "账号交易"));
        Intent opened = shadowOf(centre).getNextStartedActivity();
        assertEquals(AccountTransactionActivity.class.getName(), opened.getComponent().getClassName());
        // the market it opens lists the listings on sale
        AccountTransactionActivity market = Robolectric.buildActivity(AccountTransactionActivity.class, opened).setup().get();
        StandIn.waitForText(market, "方块迷宫 满级账号 全图鉴");
    }

    // a tall screen: the listings come below the market's filters
    @Config(qualifiers = "h2000dp")
    @Test
    public void marketListsTheListingsOnSale() {
        // the market of every game, as a sub-account's page opens it
        GameTradeMainActivity market = Robolectric.buildActivity(GameTradeMainActivity.class,
                new Intent(StandIn.host(), GameTradeMainActivity.class)).setup().get();
        String title = "方块迷宫 满级账号 全图鉴";
        StandIn.waitForText(market, title);
        // with its price and what was paid into the sub-account
        StandIn.waitForText(market, "88.0");
        StandIn.waitForText(market, "实际充值金额：300.00元");
    }

    /** Taps the form's row, runs the chooser it starts, taps the row showing the text, hands the pick back. */
    private static void choose(Activity form, int row, Class<? extends Activity> chooser, String pick) {
        StandIn.tap(form.findViewById(row));
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(chooser.getName(), request.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(chooser, request.intent).setup().get();
        StandIn.waitForText(screen, pick);
        View item = StandIn.row(screen.getWindow().getDecorView(), pick);
        StandIn.tap(item);
        StandIn.await(screen::isFinishing);
        shadowOf(form).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
