package com.a3733.gamebox.ui.closed_beta;

import android.view.View;

import com.a3733.gamebox.api.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home's 游戏内测: a closed beta joined and its testers' coupon taken. */
@RunWith(RobolectricTestRunner.class)
public class ClosedBetaJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    /** Joined from its row; its coupon then taken for a sub-account made for the game, the row showing it got. */
    @Test
    public void aJoinedTesterTakesTheBetasCoupon() {
        StandIn.signIn(StandIn.host());
        ClosedBetaActivity betas = StandIn.opened(StandIn.tapHomeEntry("游戏内测"), ClosedBetaActivity.class);
        View list = betas.getWindow().getDecorView();
        StandIn.waitForText(betas, "远征列王");
        // a row is its game's line with the rewards under it, not a stack as tall as the screen
        StandIn.await(() -> StandIn.row(list, "远征列王").getHeight() < list.getHeight() / 3, list);
        StandIn.tap(StandIn.find(StandIn.row(list, "远征列王"), "加入内测员"));
        StandIn.await(() -> "加入内测员成功".equals(StandIn.toast()));
        StandIn.await(() -> !StandIn.texts(StandIn.row(list, "远征列王")).contains("加入内测员"));
        StandIn.tap(StandIn.showing(StandIn.row(list, "远征列王"), "领取").get(0));
        StandIn.await(() -> !StandIn.texts(StandIn.row(list, "远征列王")).contains("领取"), list);
    }
}
