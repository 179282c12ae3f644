package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A game's server list shows that game's server openings, the earliest first. */
@RunWith(RobolectricTestRunner.class)
public class ServerListJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aGamesServerListShowsItsOpenings() throws Exception {
        Activity host = StandIn.startedApp();
        GameServerListActivity.startActivity(host, "1");
        GameServerListActivity screen = Robolectric.buildActivity(GameServerListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        StandIn.await(() -> screen.adapter != null && !screen.adapter.getItems().isEmpty());
        List<String> servers = new ArrayList<>();
        for (BeanServer server : screen.adapter.getItems()) {
            servers.add(server.getTitle());
        }
        assertEquals(List.of("仙缘2服", "仙缘3服"), servers);
    }
}
