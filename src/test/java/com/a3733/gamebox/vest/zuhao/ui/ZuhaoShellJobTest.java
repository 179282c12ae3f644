package com.a3733.gamebox.vest.zuhao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.api.StandIn;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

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
public class ZuhaoShellJobTest {

    @ClassRule
    @Rule
    public static final StandIn.Server server = new StandIn.Server("gamebox.vest", "zuhao", "portal.flavor", "2");
    private ActivityController<? extends Activity> home;

    @After
    public void closeHome() {
        if (home != null) {
            home.destroy();
        }
    }

    /**
     * The rental shell's build (its vest controller, flavour 2 from the settings): the start opens
     * MainZhActivity, whose home lists the rental listings newest first; its rental tab lists them
     * as the portal recommends them.
     */
    @Test
    public void theShellsStartOpensItsHomeWithTheListings() throws Exception {
        StandIn.pointApp(server.get());
        home = StandIn.launchedHome();
        Activity shell = home.get();
        assertTrue(shell instanceof MainZhActivity);
        View screen = shell.getWindow().getDecorView();
        StandIn.waitForText(shell, "满级仙侠号 全套时装");

        List<String> shown = StandIn.texts(screen, RecyclerView.class);
        assertTrue(shown.toString(), shown.indexOf("武侠神兵号 门派第一") < shown.indexOf("国战主力号 五星武将"));
        assertTrue(StandIn.find(screen, "武侠神兵号 门派第一").getGlobalVisibleRect(new Rect()));
        assertTrue(StandIn.find(screen, "立即租用").getGlobalVisibleRect(new Rect()));
        StandIn.screenshot(screen, "zuhao-shell.png");

        // the rental tab: its recommended list, as the portal orders it
        StandIn.tap(StandIn.find(screen, "租号"));
        StandIn.waitForText(shell, "￥3.50");
        assertTrue(StandIn.find(screen, "￥3.50").getGlobalVisibleRect(new Rect()));
        assertEquals(Arrays.asList("星辰物语", "铁壁三国", "剑影江湖"), StandIn.texts(screen, RecyclerView.class).stream()
                .filter(Arrays.asList("星辰物语", "铁壁三国", "剑影江湖")::contains).collect(Collectors.toList()));
        StandIn.screenshot(screen, "zuhao-rentals.png");
    }
}
