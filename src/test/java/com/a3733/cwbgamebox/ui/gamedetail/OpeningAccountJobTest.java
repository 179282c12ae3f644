package com.a3733.cwbgamebox.ui.gamedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.a3733.cwbgamebox.widget.dialog.OpenAccountBuyNoticeDialog;
import com.a3733.cwbgamebox.widget.dialog.OpenAccountDetailDialog;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An opening account chosen on a game's list, up to the payment gate. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class OpeningAccountJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    public void openingAccountBeyondTheCoinsIsRefusedAtThePayButton() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        BeanAction action = new BeanAction(21);
        action.setExtraId("1");
        ActionUtils.dispatchAction(host, action);
        GameDetailOpenAccountActivity list = StandIn.opened(host, GameDetailOpenAccountActivity.class);
        StandIn.waitForText(list, "星辰剑客");
        View row = StandIn.row(list.getWindow().getDecorView(), "星辰剑客");
        StandIn.tap(row);
        StandIn.tap(StandIn.waitForDialog(OpenAccountDetailDialog.class).binding.tvBuy);
        StandIn.tap(StandIn.waitForDialog(OpenAccountBuyNoticeDialog.class).binding.tvBuy);

        // 68 yuan is 680 coins; the user holds 6
        GameDetailOpenAccountBuyActivity buy = StandIn.opened(list, GameDetailOpenAccountBuyActivity.class);
        assertEquals("680平台币", buy.binding.tvPayCoin.getText().toString());
        assertEquals("平台币不足", buy.binding.tvPay.getText().toString());
        assertFalse(buy.binding.tvPay.isEnabled());
    }
}
