package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.ui.etc.H5GamePipActivity;
import com.a3733.gamebox.util.ActionUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The online-play page (action 26) shows its games that play without a download, and a signed-in
 * user's tap on the first of its head's games, the newest H5 game (小镇农场), opens it in the H5 game window.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePlayJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void theOnlinePlayPageShowsItsGamesAndOpensAnH5Game() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        BeanAction action = new BeanAction();
        action.setActionCode(26);
        ActionUtils.dispatchAction(host, action);
        OnlinePlaySynthesisActivity screen = Robolectric.buildActivity(OnlinePlaySynthesisActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        StandIn.waitForText(screen, "消灭星星");
        assertTrue(StandIn.find(root, "免下载 即点即玩").getGlobalVisibleRect(new Rect()));
        assertTrue(StandIn.find(root, "消灭星星").getGlobalVisibleRect(new Rect()));

        StandIn.tap(screen.getBinding().rv.getChildAt(0));
        Intent played = shadowOf(screen).getNextStartedActivity();
        assertEquals(H5GamePipActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("http://u.portal.test/h5/nongchang", played.getStringExtra(FullScreenWebViewActivity.KEY_URL));
    }
}
