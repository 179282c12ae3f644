package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A news item opens the article with the game it is about; a game's news tab lists its articles,
 * each opening its page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aNewsItemOpensTheArticleAndItsGame() throws Exception {
        Activity host = StandIn.startedApp();
        NewsDetailActivity.start(host, "1");
        NewsDetailActivity article = StandIn.opened(host, NewsDetailActivity.class);
        View root = article.getWindow().getDecorView();
        StandIn.await(() -> StandIn.texts(root).contains("星辰物语 2.3 版本更新说明"));
        List<String> shown = StandIn.texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("星辰物语", "回合制仙侠")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGamesNewsTabOpensAnArticlesPage() throws Exception {
        Activity host = StandIn.startedApp();
        BeanGame game = new BeanGame();
        game.setId("1");
        game.setClassid("107");
        game.setTitle("星辰物语");
        // as the game rows of "my games" open it, with its tabs
        GameDetailMoreActivity.start(host, game, true);
        GameDetailMoreActivity more = StandIn.opened(host, GameDetailMoreActivity.class);
        View root = more.getWindow().getDecorView();
        TabLayout.Tab news = more.tabLayout.getTabAt(1);
        assertEquals("玩法介绍", String.valueOf(news.getText()));
        StandIn.tap(news.view);
        StandIn.await(() -> StandIn.onScreen(root, "星辰物语 2.3 版本更新说明"), root);
        assertTrue(StandIn.onScreen(root, "星辰物语"));
        StandIn.screenshot(root, "game-news-tab.png");

        StandIn.tap(StandIn.row(root, "星辰物语 2.3 版本更新说明").findViewById(R.id.rlItem));
        Intent opened = shadowOf(more).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        String page = StandIn.page(opened.getStringExtra(WebViewActivity.URL_KEY));
        assertTrue(page, page.contains("<h1>星辰物语 2.3 版本更新说明</h1>") && page.contains("新增门派与副本。"));
    }
}
