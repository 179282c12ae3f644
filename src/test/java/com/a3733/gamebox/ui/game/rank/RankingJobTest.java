package com.a3733.gamebox.ui.game.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.adapter.GameRankAdapter;
import com.a3733.gamebox.adapter.GameRankSjwAdapter;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A ranking tag opens the rankings on that list, its games in the list's order. */
@RunWith(RobolectricTestRunner.class)
public class RankingJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aRankingTagOpensThatRanking() throws Exception {
        Activity host = StandIn.startedApp();
        // the tag of a game card with ranking type 2 (new games)
        GameRankMainActivity.start(host, "2");
        GameRankMainActivity screen = StandIn.opened(host, GameRankMainActivity.class);
        StandIn.await(() -> screen.viewPager.getCurrentItem() == 1);
        View page = screen.pagerAdapter.getItem(1).getView();
        StandIn.await(() -> !StandIn.listedGames(page).isEmpty());
        List<String> games = StandIn.listedGames(page);
        assertEquals(List.of("方块迷宫", "幻海奇缘"), games.subList(0, 2));
        assertEquals("星辰物语", games.get(7));
        // a row a game, its name beside its download button: the first five on the first screen
        View root = screen.getWindow().getDecorView();
        for (String game : games.subList(0, 5)) {
            assertTrue(game, StandIn.onScreen(root, game));
        }
        StandIn.assertDownloadBesideName(root, "方块迷宫");
    }

    @Test
    public void aTopModeRankingDrawsItsFirstThreeGamesOnTop() throws Exception {
        Activity host = StandIn.startedApp();
        GameRankAdapter rank = new GameRankAdapter(host);
        GameRankSjwAdapter rankSjw = new GameRankSjwAdapter(host);
        rank.setTopMode(true);
        rankSjw.setTopMode(true);
        rank.addItems(games("方块迷宫", "幻海奇缘", "星辰物语", "铁壁三国", "小镇农场"), true);
        rankSjw.addItems(games("方块迷宫", "幻海奇缘", "星辰物语", "铁壁三国", "小镇农场"), true);
        // the top view draws the first three games, and the first row below it is rank 4
        for (List<BeanGame> items : List.of(rank.getItems(), rankSjw.getItems())) {
            assertEquals(List.of("方块迷宫", "幻海奇缘", "星辰物语", "铁壁三国"),
                    List.of(items.get(0).getTitle(), items.get(1).getTitle(), items.get(2).getTitle(), items.get(3).getTitle()));
        }
        TextView index = new TextView(host);
        rank.bindRankIndex(index, new ImageView(host), 3);
        assertEquals("4", index.getText().toString().trim());
    }

    private static List<BeanGame> games(String... titles) {
        List<BeanGame> games = new ArrayList<>();
        for (String title : titles) {
            BeanGame game = new BeanGame();
            game.setTitle(title);
            games.add(game);
        }
        return games;
    }
}
