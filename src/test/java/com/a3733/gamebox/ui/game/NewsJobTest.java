package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
 * A news item opens the article with the game it is about; a game's news tab lists its activity
 * articles, each opening its page.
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
        assertTrue(StandIn.onScreen(root, "星辰物语 开服七日登录送礼"));
        assertTrue(StandIn.onScreen(root, "星辰物语"));
        // the strategy article is sorted with them, then left out: this build keeps the activity articles only
        assertFalse(StandIn.texts(root).contains("星辰物语 新手门派攻略"));
        StandIn.screenshot(root, "game-news-tab.png");
        // each row's view count, with its icon before it
        TextView views = StandIn.row(root, "星辰物语 2.3 版本更新说明").findViewById(R.id.tvLook);
        assertTrue(StandIn.onScreen(views) && "2380".contentEquals(views.getText()) && views.getCompoundDrawables()[0] != null);

        StandIn.tap(StandIn.row(root, "星辰物语 2.3 版本更新说明").findViewById(R.id.rlItem));
        WebViewActivity page = StandIn.opened(more, WebViewActivity.class);
        WebView webView = page.findViewById(R.id.webView);
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.endsWith("/news/1.html"));

        // the page loaded: one top bar holds its title and the icons shown (back arrow, close,
        // menu); the page fills the screen below it (the web view is measured so: under
        // Robolectric it takes no frame)
        shadowOf(webView).getWebViewClient().onPageFinished(webView, loaded);
        View screen = page.getWindow().getDecorView();
        Toolbar bar = page.findViewById(R.id.toolbar);
        StandIn.await(() -> StandIn.onScreen(screen, page.pageTitle), screen);
        assertSame(bar, StandIn.shown(screen, page.pageTitle).getParent());
        List<ImageView> icons = StandIn.views(screen, ImageView.class);
        assertEquals(icons.toString(), 3, icons.size());
        for (ImageView icon : icons) {
            assertTrue(icon.toString(), StandIn.top(icon) < StandIn.top(bar) + bar.getHeight());
        }
        assertNotNull(bar.getNavigationIcon());
        assertEquals(screen.getHeight() - StandIn.top(bar) - bar.getHeight(), webView.getMeasuredHeight());
        StandIn.screenshot(screen, "article.png");
    }
}
