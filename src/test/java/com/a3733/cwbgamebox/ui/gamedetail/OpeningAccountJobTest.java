package com.a3733.cwbgamebox.ui.gamedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.a3733.cwbgamebox.widget.dialog.OpenAccountBuyNoticeDialog;
import com.a3733.cwbgamebox.widget.dialog.OpenAccountDetailDialog;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An opening account chosen on a game's list, up to the payment gate. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class OpeningAccountJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Before
    public void pointApp() {
        StandIn.pointApp(server.get());
        StandIn.loadSettings(StandIn.host());
    }

    @Test
    public void openingAccountBeyondTheCoinsIsRefusedAtThePayButton() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        BeanAction action = new BeanAction(21);
        action.setExtraId("1");
        ActionUtils.dispatchAction(host, action);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GameDetailOpenAccountActivity.class.getName(), started.getComponent().getClassName());

        GameDetailOpenAccountActivity list = Robolectric.buildActivity(GameDetailOpenAccountActivity.class, started).setup().get();
        StandIn.waitForText(list, "星辰剑客");
        View row = StandIn.row(list.getWindow().getDecorView(), "星辰剑客");
        StandIn.tap(row);
        StandIn.tap(StandIn.waitForDialog(OpenAccountDetailDialog.class).binding.tvBuy);
        StandIn.tap(StandIn.waitForDialog(OpenAccountBuyNoticeDialog.class).binding.tvBuy);
        Intent buyIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(GameDetailOpenAccountBuyActivity.class.getName(), buyIntent.getComponent().getClassName());

        // 68 yuan is 680 coins; the user holds 6
        GameDetailOpenAccountBuyActivity buy = Robolectric.buildActivity(GameDetailOpenAccountBuyActivity.class, buyIntent).setup().get();
        assertEquals("680平台币", buy.binding.tvPayCoin.getText().toString());
        assertEquals("平台币不足", buy.binding.tvPay.getText().toString());
        assertFalse(buy.binding.tvPay.isEnabled());
    }
}
