package com.a3733.cwbgamebox.ui.home.cloudgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Cloud games: the home tab's top tab "云游戏" (id 9) lists the games that play in the cloud,
 * hottest first, from cloud/Game/index; a game opens its page, a PC game's page its play button.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudGamesJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    private ActivityController<MainActivity> main;

    @Test
    public void theCloudGamesTabListsTheCloudGames() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        View screen = main.get().getWindow().getDecorView();
        TabLayout.Tab cloudTab = StandIn.await("the home tab's top tabs", () -> {
            for (TabLayout tabs : StandIn.views(screen, TabLayout.class)) {
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    if (StandIn.texts(tabs.getTabAt(i).view).contains("云游戏")) {
                        return tabs.getTabAt(i);
                    }
                }
            }
            return null;
        });
        StandIn.tap(cloudTab.view);

        // the hot section's games, on the screen once the pager has moved to the tab as it draws
        StandIn.await(() -> StandIn.onScreen(screen, "热门云游戏") && StandIn.shown(screen, "星辰物语") != null, screen);
        assertTrue(StandIn.shown(screen, "铁壁三国") != null && StandIn.shown(screen, "剑影江湖") != null);
        StandIn.tap(StandIn.shown(screen, "星辰物语"));
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("1", ((BeanGame) opened.getSerializableExtra("item")).getId());

        // a PC game played in the cloud: its page's play button, whose feature is taken off
        View pcGame = StandIn.find(screen, "云境奇谭");
        while (!pcGame.isClickable()) {
            pcGame = (View) pcGame.getParent();
        }
        StandIn.tap(pcGame);
        CommonGameDetail2Activity page = StandIn.opened(main.get(), CommonGameDetail2Activity.class);
        View pageRoot = page.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(pageRoot, "云玩"), pageRoot);
        StandIn.tap(page.findViewById(R.id.llPcCloudBtn));
        assertEquals("功能已下架", StandIn.toast());
    }
}
