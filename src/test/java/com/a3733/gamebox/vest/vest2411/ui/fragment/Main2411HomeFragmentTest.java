package com.a3733.gamebox.vest.vest2411.ui.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanNews;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portalserver.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class Main2411HomeFragmentTest {

    private static PortalServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop(server);
    }

    /** The news shell's home shows the most read articles above the strategies, newest first. */
    @Test
    public void homeShowsTheMostReadAndTheStrategiesNewestFirst() {
        StandIn.pointApp(server);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Main2411HomeFragment home = new Main2411HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        StandIn.await(() -> home.getNewsAdapter() != null, home.getView());

        assertEquals(Arrays.asList("泡泡消消乐 高分技巧", "铁壁三国 国战阵容推荐", "星辰物语 新手五日速成攻略"),
                titles(home.getStrategyAdapter().getItems()));
        assertEquals(Arrays.asList("星辰物语 新手五日速成攻略", "铁壁三国 国战阵容推荐", "方块迷宫 首发活动开启"),
                titles(home.getNewsAdapter().getItems()));
    }

    private static List<String> titles(List<BeanNews> news) {
        List<String> titles = new ArrayList<>();
        for (BeanNews item : news) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
