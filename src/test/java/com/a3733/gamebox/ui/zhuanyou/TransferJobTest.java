package com.a3733.gamebox.ui.zhuanyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransFormExChangeActivity;
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransformMainActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.TransFormExchangeDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A game to transfer a role into, its schemes and the gifts had for transfer points. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    public void transferGameOpensItsSchemes() throws Exception {
        StandIn.signIn(StandIn.host());
        // the mine tab's transfer entry
        ZhuanyouMainActivity main = Robolectric.buildActivity(ZhuanyouMainActivity.class,
                new Intent(StandIn.host(), ZhuanyouMainActivity.class)).setup().get();
        StandIn.waitForText(main, "剑影江湖");
        // its 转游说明 opens the guide page
        StandIn.tap(StandIn.shown(main.getWindow().getDecorView(), main.getString(R.string.tour_description)));
        assertEquals("/h5/html/useGuide", server.answeredPage(main));
        View row = StandIn.row(main.getWindow().getDecorView(), "剑影江湖");
        StandIn.tap(row);
        StandIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        ZhuanyouChooseSchemeActivity choose = StandIn.opened(main, ZhuanyouChooseSchemeActivity.class);
        StandIn.waitForText(choose, "奖励：原游戏充值满100元，转入后赠送50转游点");
        // the points row's refresh asks for the balance again
        StandIn.tap(choose.findViewById(R.id.tvRefreshZYD));
        StandIn.await(() -> "已刷新".equals(StandIn.toast()));

        // the scheme (its game installed), confirmed, opens the form; sent, the order is listed in 转游记录
        PackageInfo installed = new PackageInfo();
        installed.packageName = "test.portal.jianying";
        shadowOf(choose.getPackageManager()).installPackage(installed);
        StandIn.tap(StandIn.row(choose.getWindow().getDecorView(), "奖励：原游戏充值满100元，转入后赠送50转游点"));
        StandIn.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ZhuanyouSubmitActivity form = StandIn.opened(choose, ZhuanyouSubmitActivity.class);
        form.inputServer.setText("双线1服");
        form.inputRoleName.setText("剑心");
        form.inputQQ.setText("10001");
        StandIn.tap(form.tvSubmit);
        StandIn.await(() -> StandIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        View records = main.getWindow().getDecorView();
        StandIn.tapTab(StandIn.find(records, "转游记录"));
        StandIn.await(() -> StandIn.onScreen(records, "审核中"));
        assertTrue(StandIn.onScreen(StandIn.row(records, "审核中"), "剑影江湖"));
        // the row opens the order's detail: its role, and what the user paid in the game (none)
        StandIn.tap(StandIn.row(records, "审核中"));
        ZhuanyouDetailActivity detail = StandIn.opened(main, ZhuanyouDetailActivity.class);
        StandIn.waitForText(detail, "0元");
        assertTrue(StandIn.onScreen(detail.getWindow().getDecorView(), "双线1服") && StandIn.onScreen(detail.getWindow().getDecorView(), "剑心"));
    }

    /** The trading centre's 转游 (the second transfer screen): a transfer game opens the gifts had for transfer points. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void transferGameShowsTheGiftsForTransferPoints() throws Exception {
        Activity host = StandIn.host();
        StandIn.signIn(host);
        BeanAction action = new BeanAction();
        action.setActionCode(1031);
        ActionUtils.dispatchAction(host, action);
        ActivityController<GameTransformMainActivity> gamesScreen = StandIn.openedController(host, GameTransformMainActivity.class);
        GameTransformMainActivity games = gamesScreen.get();
        StandIn.waitForText(games, "剑影江湖");
        StandIn.waitForText(games, "共1个礼包"); // the row's count of gifts
        // the phone-sized list shows each transfer game, and the user's transfer points
        View list = games.findViewById(R.id.recyclerView);
        assertTrue(StandIn.onScreen(list, "剑影江湖"));
        assertTrue(StandIn.onScreen(list, "远征列王"));
        TextView points = games.findViewById(R.id.tvTransformNum);
        assertEquals("80", points.getText().toString());
        // 查看 opens the points page, 转游说明 the rules page
        StandIn.tap(games.findViewById(R.id.tvWatchTransFormPoint));
        assertEquals("/h5/zhuanyou/zyDetail", server.answeredPage(games));
        StandIn.tap(StandIn.shown(games.getWindow().getDecorView(), games.getString(R.string.tour_description)));
        assertEquals("/h5/zhuanyou/zyShow", server.answeredPage(games));
        StandIn.tap(StandIn.row(games.getWindow().getDecorView(), "剑影江湖"));
        GameTransFormExChangeActivity exchange = StandIn.opened(games, GameTransFormExChangeActivity.class);
        StandIn.waitForText(exchange, "转游专属礼包");
        StandIn.waitForText(exchange, "转入新游戏需在原游戏有充值记录。");
        StandIn.waitForText(exchange, "共1个礼包");
        // the game above its gifts, with its score, and the gift's row below them on the screen
        View page = exchange.getWindow().getDecorView();
        assertTrue(StandIn.onScreen(page, "剑影江湖") && StandIn.onScreen(page, "8.6"));
        // the gift's row: its content, its worth and the points it takes beside its 兑换
        View gift = StandIn.row(page, "转游专属礼包");
        assertTrue(StandIn.onScreen(gift, "元宝x300，坐骑体验卡") && StandIn.onScreen(gift, "价值68元"));
        assertTrue(StandIn.onScreen(gift, "消耗30转游点") && StandIn.onScreen(gift, "兑换"));
        StandIn.screenshot(page, "transfer-gifts.png");

        // the gift's 兑换 buys it with 30 transfer points: the result shows, the row reads 已兑换
        View row = StandIn.row(exchange.getWindow().getDecorView(), "转游专属礼包");
        StandIn.tap(StandIn.find(row, "兑换"));
        TransFormExchangeDialog done = StandIn.waitForDialog(TransFormExchangeDialog.class);
        TextView result = done.findViewById(R.id.tvExChangeResult);
        assertEquals("已成功兑换《剑影江湖》单笔充值满68减68元代金券", result.getText().toString());
        assertTrue(result.getGlobalVisibleRect(new Rect()));
        StandIn.tap(done.findViewById(R.id.tvExChangeKnow));
        StandIn.waitForText(exchange, "已兑换");
        // a second tap on it is refused: the user holds the gift's code
        StandIn.tap(StandIn.find(StandIn.row(exchange.getWindow().getDecorView(), "转游专属礼包"), "已兑换"));
        TransFormExchangeDialog refused = StandIn.waitForDialog(TransFormExchangeDialog.class);
        assertEquals("您已兑换过该礼包", ((TextView) refused.findViewById(R.id.tvExchangeMsg)).getText().toString());

        // back on the games list, the points are taken
        gamesScreen.pause().resume();
        StandIn.await(() -> "50".contentEquals(points.getText()));

        // a gift's row opens its page (GiftJobTest follows a gift's page)
        StandIn.tap(StandIn.row(exchange.getWindow().getDecorView(), "转游专属礼包"));
        assertEquals(GameGiftDetailActivity.class.getName(), shadowOf(exchange).getNextStartedActivity().getComponent().getClassName());
    }
}
