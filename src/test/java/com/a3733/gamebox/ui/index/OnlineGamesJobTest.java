/*
 * Dispatches action code 1013 from the started app, then checks the screen it opens, listing its
 * game titles in the expected order.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The online-games module (action 1013) lists the newest online games first. */
@RunWith(RobolectricTestRunner.class)
public class OnlineGamesJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void theOnlineGamesPageListsTheNewestOnlineGames() throws Exception {
        Activity host = StandIn.startedApp();
        BeanAction action = new BeanAction();
        action.setActionCode(1013);
        // The action code alone picks the screen, so 1013 must lead to OnlineGameActivity, which
        // the next line requires to have been opened from host.
        ActionUtils.dispatchAction(host, action);
        OnlineGameActivity screen = StandIn.opened(host, OnlineGameActivity.class);
        View root = screen.getWindow().getDecorView();
        // Waiting until any game is listed keeps the exact-order comparison below from reading the
        // list before it has loaded.
        StandIn.await(() -> !StandIn.listedGames(root).isEmpty());
        assertEquals(List.of("幻海奇缘", "远征列王", "剑影江湖", "铁壁三国"), StandIn.listedGames(root));
    }
}
