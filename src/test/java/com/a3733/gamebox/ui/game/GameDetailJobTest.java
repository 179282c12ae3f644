package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import java.util.Arrays;

import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetailSimpleFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A game card opens the detail dispatcher, which opens the detail screen with the server's detail. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aGameCardOpensItsDetailWithTheServersData() throws Exception {
        Activity host = StandIn.startedApp();
        BeanGame card = new BeanGame();
        card.setId("1");
        card.setClassid("107");
        card.setTitle("星辰物语");
        GameDetailActivity.start(host, card);

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonGameDetail2Activity.class.getName(), next.getComponent().getClassName());
        CommonGameDetail2Activity detail = Robolectric.buildActivity(CommonGameDetail2Activity.class, next).setup().get();
        // the version comes only from the server's detail
        StandIn.await(() -> StandIn.texts(detail.getWindow().getDecorView()).contains("2.3.0"));
        assertTrue(detail.getInfoFragment() instanceof CommonGameDetailSimpleFragment);
        assertTrue(StandIn.texts(detail.getInfoFragment().getView()).containsAll(Arrays.asList("星辰物语", "下载 812MB")));
        // the details tab shows the game's introduction (folded to its first lines) on the phone-sized screen
        TextView intro = StandIn.await("the introduction", () -> {
            TextView shown = detail.findViewById(R.id.elJieshao);
            return shown != null && shown.getText().toString().startsWith("回合制仙侠冒险") ? shown : null;
        });
        assertTrue(intro.getGlobalVisibleRect(new Rect()));
    }
}
