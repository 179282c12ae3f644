package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.GoldRaffleDialog;
import com.a3733.gamebox.widget.dialog.GoldTrunMyPrizeDialog;
import com.zhekouo.yyx.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Gold coins drawn on the turntable. */
@RunWith(RobolectricTestRunner.class)
public class GoldTurnTableJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    /**
     * The day's free draw, then (on a second visit) a paid one: each shows
     * its prize, the gold after them is the 120 held less the 10 the paid draw takes plus the
     * prizes, and my prizes list the prizes won.
     */
    @Test
    public void turntableDrawsTheFreeThenAPaidPrizeAndMyPrizesKeepThem() throws Exception {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(1029));
        GoldTurnTableActivity table = StandIn.opened(host, GoldTurnTableActivity.class);
        View screen = table.getWindow().getDecorView();
        StandIn.waitForText(table, "888金币");
        StandIn.waitForText(table, "可免费转1次");
        // the winners' banner turns every 2 s of real time, so the top winner is awaited
        StandIn.await(() -> StandIn.onScreen(screen, "恭喜“玩家二号”抽中888金币"), screen);
        assertTrue(StandIn.onScreen(screen, "90金币 10连抽"));
        StandIn.screenshot(screen, "gold-turn-table.png");
        int free = draw(table);

        GoldTurnTableActivity again = Robolectric.buildActivity(GoldTurnTableActivity.class, table.getIntent()).setup().get();
        StandIn.waitForText(again, "10金币");
        int paid = draw(again);
        assertEquals(120 - 10 + free + paid, again.gold);

        StandIn.tap(again.findViewById(R.id.tvMyPrize));
        View prizes = StandIn.waitForDialog(GoldTrunMyPrizeDialog.class).getWindow().getDecorView();
        long wins = (free > 0 ? 1 : 0) + (paid > 0 ? 1 : 0);
        StandIn.await(() -> StandIn.texts(prizes).stream().filter(t -> t.matches("\\d+金币")).count() == wins, prizes);
    }

    /** The free draw, then a paid one on the same screen: the panel stops on the first prize, so the second is drawn too. */
    @Test
    public void aSecondDrawOnTheSameScreenIsDrawnOnceTheFirstPrizeShows() throws Exception {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(1029));
        GoldTurnTableActivity table = StandIn.opened(host, GoldTurnTableActivity.class);
        StandIn.waitForText(table, "可免费转1次");
        int free = draw(table);
        StandIn.waitForText(table, "10金币");
        int paid = draw(table);
        assertEquals(120 - 10 + free + paid, table.gold);
    }

    /** Taps the draw button and gives the gold of the prize the result shows (none for 谢谢参与). */
    private static int draw(GoldTurnTableActivity table) {
        StandIn.tap(table.findViewById(R.id.clGoodLuckDraw));
        // the draw answered, the panel turns; the screen holds the result until it has turned 5 s
        StandIn.await(table.luckyPanelView::isGameRunning);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        GoldRaffleDialog result = StandIn.waitForDialog(GoldRaffleDialog.class);
        TextView prize = result.findViewById(R.id.tvGoldOneText);
        int gold = prize.getVisibility() == View.VISIBLE ? Integer.parseInt(prize.getText().toString().replace("金币", "")) : 0;
        result.dismiss();
        return gold;
    }
}
