package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;

import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.cwbgamebox.ui.mine.PayLoadingActivity;
import com.a3733.cwbgamebox.widget.dialog.ConfirmNewDialog;
import com.a3733.cwbgamebox.widget.dialog.GamePayDialog;
import com.a3733.cwbgamebox.widget.dialog.GamePaySuccessDialog;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.magic.UserMagic;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Game payment: a paid game's download button opens the pay dialog with the price and pay way the
 * portal lists; buying creates an order and opens its pay page, Alipay takes no payment here, and
 * back on the page the app asks whether it was paid and the portal answers the order is not.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePayJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aPaidGamesOrderStaysUnpaidWhenThePayPageIsLeft() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        BeanGame card = new BeanGame();
        card.setId("7");
        card.setClassid("107");
        GameDetailActivity.start(host, card);
        ActivityController<CommonGameDetail2Activity> page = Robolectric.buildActivity(CommonGameDetail2Activity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        CommonGameDetail2Activity detail = page.get();
        StandIn.await(() -> StandIn.downloadButton(detail.getWindow().getDecorView(), "7") != null);
        StandIn.downloadButton(detail.getWindow().getDecorView(), "7").performClick();

        StandIn.await(() -> detail.getSupportFragmentManager().findFragmentByTag("GamePayDialog") != null);
        GamePayDialog pay = (GamePayDialog) detail.getSupportFragmentManager().findFragmentByTag("GamePayDialog");
        StandIn.await(() -> "18.00".contentEquals(pay.binding.tvPayPrice.getText()));
        assertEquals("支付宝支付", pay.binding.tvCoinPay.getText().toString());
        assertTrue(pay.binding.tvPayPrice.getGlobalVisibleRect(new Rect()));

        pay.binding.tvBuy.performClick();
        StandIn.await(() -> shadowOf(host.getApplication()).peekNextStartedActivity() != null);
        Intent payPage = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(PayLoadingActivity.class.getName(), payPage.getComponent().getClassName());
        assertTrue(payPage.getStringExtra("html_data").contains("18.00"));

        // back from the pay page, unpaid: the app asks, the portal answers the order is not paid
        page.pause().resume();
        ConfirmNewDialog asked = (ConfirmNewDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否支付成功", asked.binding.tvContent.getText().toString());
        asked.binding.btnConfirm.performClick();
        StandIn.await(() -> "订单未支付".equals(StandIn.toast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof GamePaySuccessDialog);
        UserMagic.getInstance().logout(null);
    }
}
