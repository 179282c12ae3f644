package com.a3733.gamebox.sjw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.a3733.gamebox.api.StandIn;

import java.util.Arrays;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SjwShellJobTest {

    @ClassRule
    @Rule
    public static final StandIn.Server server = new StandIn.Server("gamebox.vest", "sjw", "portal.flavor", "2");
    private ActivityController<? extends Activity> home;

    @After
    public void closeHome() {
        if (home != null) {
            home.destroy();
        }
    }

    /**
     * The SJW shell's build (its vest controller, flavour 2 from the settings): the start opens
     * MainSjwActivity, whose games tab shows the chosen games best rated first.
     */
    @Test
    public void theShellsStartOpensItsHomeWithTheChosenGames() throws Exception {
        StandIn.pointApp(server.get());
        home = StandIn.launchedHome();
        Activity shell = home.get();
        assertTrue(shell instanceof MainSjwActivity);
        View screen = shell.getWindow().getDecorView();
        StandIn.waitForText(shell, "星辰物语");

        assertEquals(Arrays.asList("星辰物语", "像素勇者", "剑影江湖"), StandIn.listedGames(screen).subList(0, 3));
        assertTrue(StandIn.find(screen, "星辰物语").getGlobalVisibleRect(new Rect()));
        StandIn.screenshot(screen, "sjw-shell.png");
    }
}
