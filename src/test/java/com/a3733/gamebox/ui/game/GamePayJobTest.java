package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetailAlbumFragment;
import com.a3733.cwbgamebox.ui.mine.PayLoadingActivity;
import com.a3733.cwbgamebox.widget.dialog.ConfirmNewDialog;
import com.a3733.cwbgamebox.widget.dialog.GamePayDialog;
import com.a3733.cwbgamebox.widget.dialog.GamePaySuccessDialog;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadMagic;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Game payment: on a paid game's page with pictures, its download button opens the pay dialog with
 * the price and pay way the portal lists; buying creates an order and opens its pay page, Alipay
 * takes no payment here, and back on the page the app asks whether it was paid and the portal
 * answers the order is not. An order the pay server has taken the payment of (the test pays it, as
 * no pay SDK does here) is answered paid: the app shows the order and its amount, the game's page
 * opened again offers 下载, and the game's package downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePayJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aPaidGamesOrderStaysUnpaidWhenThePayPageIsLeft() throws Exception {
        ActivityController<CommonGameDetail2Activity> page = gamePage(signedInApp());
        payPage(page.get());

        // back from the pay page, unpaid: the app asks, the portal answers the order is not paid
        page.pause().resume();
        ConfirmNewDialog asked = (ConfirmNewDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否支付成功", asked.binding.tvContent.getText().toString());
        asked.binding.btnConfirm.performClick();
        StandIn.await(() -> "订单未支付".equals(StandIn.toast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof GamePaySuccessDialog);
    }

    @Test
    public void aPaidOrderLetsTheGameDownload() throws Exception {
        Activity host = signedInApp();
        ActivityController<CommonGameDetail2Activity> page = gamePage(host);
        CommonGameDetail2Activity detail = page.get();
        Matcher order = Pattern.compile("订单 (\\w+)").matcher(payPage(detail).getStringExtra("html_data"));
        assertTrue(order.find());
        assertTrue(server.get().payOrder(order.group(1)));

        // back from the pay page, paid: the app asks, the portal answers paid, the page shows the order
        page.pause().resume();
        ((ConfirmNewDialog) ShadowDialog.getLatestDialog()).binding.btnConfirm.performClick();
        GamePaySuccessDialog paid = StandIn.waitForDialog(GamePaySuccessDialog.class);
        View card = paid.getWindow().getDecorView();
        assertEquals(List.of("支付成功", "订单号", order.group(1), "订单金额", "18.00", "元", "我知道了"), StandIn.texts(card));
        assertTrue(StandIn.onScreen(card, order.group(1)) && StandIn.onScreen(card, "18.00") && StandIn.onScreen(card, "我知道了"));
        paid.dismiss();

        // the game's page opened again: the portal answers the game bought, its button offers 下载
        CommonGameDetail2Activity again = gamePage(host).get();
        StandIn.await(() -> StandIn.downloadButton(again.getWindow().getDecorView(), "7") != null);
        String offered = String.join(" ", StandIn.texts(StandIn.downloadButton(again.getWindow().getDecorView(), "7")));
        assertTrue(offered, offered.contains("下载") && !offered.contains("购买"));
        assertTrue(StandIn.onScreen(StandIn.downloadButton(again.getWindow().getDecorView(), "7")));

        // the button downloads the game now: the portal lets it (api/game/checkDown) and serves its package
        StandIn.await(() -> StandIn.downloadButton(detail.getWindow().getDecorView(), "7").isDownloadState());
        StandIn.touch(StandIn.downloadButton(detail.getWindow().getDecorView(), "7"));
        // the device is not on Wi-Fi: the app asks first
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> DownloadMagic.getInstance().getDownloadInfoById("7") != null
                && DownloadMagic.getInstance().getDownloadInfoById("7").getState() == 5);
        File apk = new File(DownloadMagic.getInstance().getDownloadInfoById("7").getTargetPath());
        assertEquals("test.portal.huanhai", detail.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0).packageName);
    }

    /** The app started, the user signed in. */
    private static Activity signedInApp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        return host;
    }

    /** The paid game's page, opened from the screen: its pictures give it the album page. */
    private static ActivityController<CommonGameDetail2Activity> gamePage(Activity host) {
        BeanGame card = new BeanGame();
        card.setId("7");
        card.setClassid("107");
        GameDetailActivity.start(host, card);
        return StandIn.openedController(host, CommonGameDetail2Activity.class);
    }

    /** The page's download button opens the pay dialog, which buys with the portal's pay way: the pay page opened. */
    private static Intent payPage(CommonGameDetail2Activity detail) {
        StandIn.await(() -> StandIn.downloadButton(detail.getWindow().getDecorView(), "7") != null);
        assertTrue(detail.getInfoFragment() instanceof CommonGameDetailAlbumFragment);
        // the user's finger on the button where it shows: a view lying over it would take the tap
        StandIn.touch(StandIn.downloadButton(detail.getWindow().getDecorView(), "7"));

        StandIn.await(() -> detail.getSupportFragmentManager().findFragmentByTag("GamePayDialog") != null);
        GamePayDialog pay = (GamePayDialog) detail.getSupportFragmentManager().findFragmentByTag("GamePayDialog");
        StandIn.await(() -> "18.00".contentEquals(pay.binding.tvPayPrice.getText()));
        // the dialog's card on the screen: its title, the game, its price and the buy button
        assertEquals(List.of("购买游戏", "幻海奇缘", "¥", "18.00", "支付宝支付", "更换", "立即购买"), StandIn.texts(pay.getView()));
        for (View shown : new View[] {pay.binding.tvTitle, pay.binding.tvGameName, pay.binding.yuanSign, pay.binding.tvPayPrice,
                pay.binding.tvCoinPay, pay.binding.tvBuy}) {
            assertTrue(shown.getGlobalVisibleRect(new Rect()));
        }

        pay.binding.tvBuy.performClick();
        StandIn.await(() -> shadowOf(detail.getApplication()).peekNextStartedActivity() != null);
        Intent payPage = shadowOf(detail.getApplication()).getNextStartedActivity();
        assertEquals(PayLoadingActivity.class.getName(), payPage.getComponent().getClassName());
        assertTrue(payPage.getStringExtra("html_data").contains("18.00"));
        return payPage;
    }
}
