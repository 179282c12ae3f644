package com.a3733.gamebox.ui.zhuanyou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransFormExChangeActivity;
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransformMainActivity;
import com.a3733.gamebox.util.ActionUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A game to transfer a role into, and its schemes. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Before
    public void pointApp() {
        StandIn.pointApp(server.get());
        StandIn.loadSettings(StandIn.host());
    }

    @Test
    public void transferGameOpensItsSchemes() {
        StandIn.signIn(StandIn.host());
        // the mine tab's transfer entry
        ZhuanyouMainActivity main = Robolectric.buildActivity(ZhuanyouMainActivity.class,
                new Intent(StandIn.host(), ZhuanyouMainActivity.class)).setup().get();
        StandIn.waitForText(main, "剑影江湖");
        View row = StandIn.row(main.getWindow().getDecorView(), "剑影江湖");
        StandIn.tap(row);
        StandIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent schemes = shadowOf(main).getNextStartedActivity();
        assertEquals(ZhuanyouChooseSchemeActivity.class.getName(), schemes.getComponent().getClassName());

        ZhuanyouChooseSchemeActivity choose = Robolectric.buildActivity(ZhuanyouChooseSchemeActivity.class, schemes).setup().get();
        StandIn.waitForText(choose, "奖励：原游戏充值满100元，转入后赠送50转游点");
    }

    /** The trading centre's 转游 (the second transfer screen): a transfer game opens the gifts had for transfer points. */
    @Test
    public void transferGameShowsTheGiftsForTransferPoints() {
        Activity host = StandIn.host();
        StandIn.signIn(host);
        BeanAction action = new BeanAction();
        action.setActionCode(1031);
        ActionUtils.dispatchAction(host, action);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(GameTransformMainActivity.class.getName(), opened.getComponent().getClassName());
        GameTransformMainActivity games = Robolectric.buildActivity(GameTransformMainActivity.class, opened).setup().get();
        StandIn.waitForText(games, "剑影江湖");
        StandIn.waitForText(games, "共1个礼包"); // the row's count of gifts
        StandIn.tap(StandIn.row(games.getWindow().getDecorView(), "剑影江湖"));
        Intent gifts = shadowOf(games).getNextStartedActivity();
        assertEquals(GameTransFormExChangeActivity.class.getName(), gifts.getComponent().getClassName());
        GameTransFormExChangeActivity exchange = Robolectric.buildActivity(GameTransFormExChangeActivity.class, gifts).setup().get();
        StandIn.waitForText(exchange, "转游专属礼包");
        StandIn.waitForText(exchange, "转入新游戏需在原游戏有充值记录。");
        StandIn.waitForText(exchange, "共1个礼包");
    }
}
