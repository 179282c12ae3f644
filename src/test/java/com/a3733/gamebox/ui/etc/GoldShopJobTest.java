package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.WelfareExchangeDialog;
import com.zhekouo.yyx.R;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Gold coins spent in the gold shop. */
@RunWith(RobolectricTestRunner.class)
public class GoldShopJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void goldShopExchangesWhatTheGoldCoversAndRefusesWhatItDoesNot() throws Exception {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(1015));
        GoldShopActivity shop = StandIn.opened(host, GoldShopActivity.class);
        TextView gold = shop.findViewById(R.id.tvGoldNum);
        StandIn.waitForText(shop, "5元代金券");
        assertEquals("120", gold.getText().toString());
        // the goods of a time slot one below the other on the screen, the slot's time above the first
        View root = shop.getWindow().getDecorView();
        assertTrue(StandIn.onScreen(root, "5元代金券") && StandIn.onScreen(root, "星辰物语 坐骑礼包"));
        assertEquals(1, Collections.frequency(StandIn.texts(root), "(10:00-22:00)"));
        // the back arrow and the gold at the top, above the goods
        View list = shop.findViewById(R.id.recyclerView);
        assertTrue(StandIn.onScreen(shop.findViewById(R.id.ivBack)) && StandIn.onScreen(gold));
        assertTrue(StandIn.top(gold) + gold.getHeight() <= StandIn.top(list));

        StandIn.tap(StandIn.find(root, "立即兑换"));
        WelfareExchangeDialog done = StandIn.waitForDialog(WelfareExchangeDialog.class);
        assertTrue(StandIn.texts(done.getWindow().getDecorView()).contains("5元代金券"));
        done.dismiss();
        StandIn.await(() -> gold.getText().toString().equals("20"));
        StandIn.waitForText(shop, "已兑换");

        // 500 gold for the second goods is more than the 20 left
        StandIn.tap(StandIn.find(root, "立即兑换"));
        WelfareExchangeDialog refused = StandIn.waitForDialog(WelfareExchangeDialog.class);
        assertTrue(StandIn.texts(refused.getWindow().getDecorView()).contains(WelfareExchangeDialog.NOT_ENOUGH_COINS_MSG));
        assertEquals("20", gold.getText().toString());
        StandIn.screenshot(root, "gold-shop.png");

        // the shop opened again keeps what was exchanged
        GoldShopActivity again = Robolectric.buildActivity(GoldShopActivity.class, shop.getIntent()).setup().get();
        StandIn.waitForText(again, "已兑换");
        assertEquals("20", ((TextView) again.findViewById(R.id.tvGoldNum)).getText().toString());
        // its 赚金币 opens the daily missions page, which the stand-in answers
        StandIn.tap(again.findViewById(R.id.ivMakeGold));
        assertEquals("/h5/mission/daily", server.answeredPage(again));
    }
}
