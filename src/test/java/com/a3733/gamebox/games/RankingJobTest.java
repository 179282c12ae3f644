package com.a3733.gamebox.games;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J12: a ranking tag opens the rankings on that list, its games in the list's order. */
@RunWith(RobolectricTestRunner.class)
public class RankingJobTest {

    @Test
    public void aRankingTagOpensThatRanking() throws Exception {
        Activity host = GamesJobs.startedApp();
        // the tag of a game card with ranking type 2 (new games)
        GameRankMainActivity.start(host, "2");
        GameRankMainActivity screen = Robolectric.buildActivity(GameRankMainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        GamesJobs.await(() -> screen.viewPager.getCurrentItem() == 1);
        View page = screen.pagerAdapter.getItem(1).getView();
        GamesJobs.await(() -> GamesJobs.listedGames(page).size() == 8);
        List<String> games = GamesJobs.listedGames(page);
        assertEquals(List.of("方块迷宫", "幻海奇缘"), games.subList(0, 2));
        assertEquals("星辰物语", games.get(7));
    }
}
