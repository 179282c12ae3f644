package com.a3733.gamebox.api;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameList;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portalserver.PortalServer;

/**
 * HttpApi's requests as the app sends them (the common parameters, the isBusy envelope: AES JSON
 * with RSA key and IV, the token of the signed-in user) to the API stand-in, reached through the
 * app's spare-domain setting; the replies parsed into the JBeans the callers take.
 */
@RunWith(RobolectricTestRunner.class)
public class PortalStandInTest {

    private static PortalServer server;
    private Activity activity;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = PortalServer.start(0, Paths.get(PortalServer.DEFAULT_DATA_DIR));
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop();
    }

    @Before
    public void pointApp() {
        StandIn.pointApp(server);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aHomeSectionsGamesComeBatchByBatchMostDownloadedFirst() {
        StandIn.Answer<BeanGameList> first = new StandIn.Answer<>();
        HttpApi.getInstance().getItemSpecialGames(activity, "103", 1, first);
        assertEquals(Arrays.asList("星辰物语", "铁壁三国", "泡泡消消乐"), titles(first.await().bean.getData().getGameList()));

        StandIn.Answer<BeanGameList> next = new StandIn.Answer<>();
        HttpApi.getInstance().getItemSpecialGames(activity, "103", 2, next);
        assertEquals(Arrays.asList("剑影江湖", "小镇农场", "远征列王"), titles(next.await().bean.getData().getGameList()));
    }

    private static List<String> titles(List<BeanGame> games) {
        List<String> titles = new ArrayList<>();
        for (BeanGame game : games) {
            titles.add(game.getTitle());
        }
        return titles;
    }
}
