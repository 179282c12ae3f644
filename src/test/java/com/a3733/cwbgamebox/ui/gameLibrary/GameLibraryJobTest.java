/*
 * Starts the app against the StandIn server rule and opens MainActivity. It switches to the games
 * tab through an RxBus MainTabCheckEvent, taps the library tab, and waits for its section and game
 * names. It then saves a screenshot and checks the listed games.
 */
package com.a3733.cwbgamebox.ui.gameLibrary;

import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.cwbgamebox.event.MainTabCheckEvent;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The games tab's library channel (辅助空间) lists the portal's games in its sections. */
@RunWith(RobolectricTestRunner.class)
public class GameLibraryJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLibraryChannelListsTheGamesSections() throws Exception {
        StandIn.startedApp();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RxBus.getDefault().post(new MainTabCheckEvent(MainActivity.TAB_GAME));
        View root = main.get().getWindow().getDecorView();
        StandIn.waitForText(main.get(), "辅助空间");
        View tab = StandIn.find(root, "辅助空间");
        // The label text sits inside the TabView; climbing to the TabView makes the tap select the
        // tab.
        while (!(tab instanceof TabLayout.TabView)) {
            tab = (View) tab.getParent();
        }
        StandIn.tap(tab);
        // Waits for both a section title and a game name, so the list has loaded its data and not
        // only its headers.
        StandIn.await(() -> StandIn.onScreen(root, "热门游戏") && StandIn.onScreen(root, "星辰物语"), root);
        StandIn.screenshot(root, "game-library.png");
        // containsAll passes when all three game names appear among the screen's texts, in any
        // order.
        assertTrue(StandIn.texts(root).containsAll(List.of("星辰物语", "铁壁三国", "泡泡消消乐")));
    }
}
