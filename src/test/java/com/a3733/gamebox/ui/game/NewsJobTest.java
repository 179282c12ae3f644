package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.api.StandIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A news item opens the article with the game it is about. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aNewsItemOpensTheArticleAndItsGame() throws Exception {
        Activity host = StandIn.startedApp();
        NewsDetailActivity.start(host, "1");
        NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View root = article.getWindow().getDecorView();
        StandIn.await(() -> StandIn.texts(root).contains("星辰物语 2.3 版本更新说明"));
        List<String> shown = StandIn.texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("星辰物语", "回合制仙侠")));
    }
}
