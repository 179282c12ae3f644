package com.a3733.gamebox.jobsb;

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

import com.a3733.gamebox.ui.xiaohao.AccountSaleChooseGameActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleChooseRolePlatformActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleChooseXiaohaoActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleIndexActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleSecActivity;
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

/** J39: the sale form, filled through its game, platform and sub-account choosers; the market's listings. */
@RunWith(RobolectricTestRunner.class)
public class AccountSaleJobTest {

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
    public void saleFormTakesGamePlatformAndSubAccountFromItsChoosersAndGoesOn() {
        JobsB.signIn("player01", "play2024");
        // the transaction centre's sell button
        AccountSaleIndexActivity form = Robolectric.buildActivity(AccountSaleIndexActivity.class,
                new Intent(JobsB.host(), AccountSaleIndexActivity.class)).setup().get();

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
        JobsB.tap(form.findViewById(R.id.btnNext));
        assertNull(shadowOf(form).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.etPrice)).setText("50");
        JobsB.tap(form.findViewById(R.id.btnNext));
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
        Activity host = JobsB.host();
        TransactionActivity.start(host);
        TransactionActivity centre = Robolectric.buildActivity(TransactionActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        JobsB.waitForText(centre, "账号交易");
        TextView entry = JobsB.views(centre.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "账号交易".contentEquals(t.getText())).findFirst().get();
        assertTrue(entry.getGlobalVisibleRect(new Rect()));
        View row = entry;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        JobsB.tap(row);
        assertEquals(AccountTransactionActivity.class.getName(),
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    // a tall screen: the listings come below the market's filters
    @Config(qualifiers = "h2000dp")
    @Test
    public void marketListsTheListingsOnSale() {
        // the market of every game, as a sub-account's page opens it
        GameTradeMainActivity market = Robolectric.buildActivity(GameTradeMainActivity.class,
                new Intent(JobsB.host(), GameTradeMainActivity.class)).setup().get();
        String title = "方块迷宫 满级账号 全图鉴";
        JobsB.waitForText(market, title);
        // with its price and what was paid into the sub-account
        JobsB.waitForText(market, "88.0");
        JobsB.waitForText(market, "实际充值金额：300.00元");
    }

    /** Taps the form's row, runs the chooser it starts, taps the row showing the text, hands the pick back. */
    private static void choose(Activity form, int row, Class<? extends Activity> chooser, String pick) {
        JobsB.tap(form.findViewById(row));
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(chooser.getName(), request.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(chooser, request.intent).setup().get();
        JobsB.waitForText(screen, pick);
        View item = JobsB.views(screen.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> pick.contentEquals(t.getText())).findFirst().get();
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        JobsB.tap(item);
        JobsB.waitFor(screen::isFinishing);
        shadowOf(form).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
