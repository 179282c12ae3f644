package com.a3733.gamebox.zyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.zyb.news.NewsZybDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZybShellJobTest {

    @ClassRule
    @Rule
    public static final StandIn.Server server = new StandIn.Server("gamebox.vest", "zyb", "portal.flavor", "2");
    private ActivityController<? extends Activity> home;
    private ActivityController<NewsZybDetailActivity> article;

    @Before
    public void reachTheShellsHostThroughTheStandIn() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void closeHome() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (article != null) {
            article.destroy();
        }
        if (home != null) {
            home.destroy();
        }
    }

    /**
     * The ZYB shell's build (its vest controller, flavour 2 from the settings): the start opens
     * MainZybActivity, whose news tab shows the first game tag's articles newest first, from the
     * shell's own news host (reached through the JVM's proxy setting); an article opens with its
     * comments; the circle tab shows the game's posts, the most liked first.
     */
    @Test
    public void theShellsStartOpensItsNewsFromItsOwnHost() throws Exception {
        StandIn.pointApp(server.get());
        home = StandIn.launchedHome();
        Activity shell = home.get();
        assertTrue(shell instanceof MainZybActivity);
        View screen = shell.getWindow().getDecorView();
        StandIn.waitForText(shell, "排位赛季末冲分指南");

        List<String> shown = StandIn.texts(screen, RecyclerView.class);
        assertTrue(shown.toString(), shown.indexOf("排位赛季末冲分指南") < shown.indexOf("新英雄技能前瞻"));
        assertTrue(StandIn.find(screen, "排位赛季末冲分指南").getGlobalVisibleRect(new Rect()));
        StandIn.screenshot(screen, "zyb-shell.png");

        // an article opens with its comments
        StandIn.tap(StandIn.row(screen, "排位赛季末冲分指南"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsZybDetailActivity.class.getName(), opened.getComponent().getClassName());
        article = Robolectric.buildActivity(NewsZybDetailActivity.class, opened).setup();
        StandIn.waitForText(article.get(), "冲分就靠这篇了");
        assertTrue(StandIn.find(article.get().getWindow().getDecorView(), "排位赛季末冲分指南").getGlobalVisibleRect(new Rect()));
        StandIn.screenshot(article.get().getWindow().getDecorView(), "zyb-article.png");

        // the circle tab: the game's posts, the most liked first
        StandIn.tap(StandIn.find(screen, "圈子"));
        StandIn.waitForText(shell, "五杀截图留念");
        shown = StandIn.texts(screen, RecyclerView.class);
        assertTrue(shown.toString(), shown.indexOf("五杀截图留念") < shown.indexOf("今晚开黑，缺一个辅助"));
        StandIn.screenshot(screen, "zyb-circles.png");
    }
}
