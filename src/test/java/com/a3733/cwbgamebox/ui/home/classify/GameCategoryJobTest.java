package com.a3733.cwbgamebox.ui.home.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity;
import com.a3733.gamebox.api.StandIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A category tag opens the category screen with the category's games, most downloaded first. */
@RunWith(RobolectricTestRunner.class)
public class GameCategoryJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aCategoryTagListsThatCategorysGames() throws Exception {
        Activity host = StandIn.startedApp();
        // as a detail or search tag does
        SecondClassifyActivity.start(host, "", "1", 0, "角色扮演", true);
        SecondClassifyNewActivity screen = StandIn.opened(host, SecondClassifyNewActivity.class);
        View root = screen.getWindow().getDecorView();
        StandIn.await(() -> !StandIn.listedGames(root).isEmpty());
        assertEquals(List.of("星辰物语", "剑影江湖", "幻海奇缘"), StandIn.listedGames(root));
        assertTrue(StandIn.texts(root).containsAll(List.of("热门", "最新")));
        // the title bar a line, the sort tabs under it, the list below them: the three games on the first screen
        assertTrue(StandIn.onScreen(root, "幻海奇缘"));
    }
}
