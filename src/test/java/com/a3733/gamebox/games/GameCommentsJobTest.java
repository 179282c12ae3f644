package com.a3733.gamebox.games;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetailSimpleFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J23: the community tab of a game's page lists the players' comments on that game. */
@RunWith(RobolectricTestRunner.class)
public class GameCommentsJobTest {

    @Test
    public void theCommunityTabListsTheGamesComments() throws Exception {
        Activity host = GamesJobs.startedApp();
        BeanGame card = new BeanGame();
        card.setId("1");
        card.setClassid("107");
        GameDetailActivity.start(host, card);
        CommonGameDetail2Activity detail = Robolectric.buildActivity(CommonGameDetail2Activity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        GamesJobs.await(() -> detail.getInfoFragment() instanceof CommonGameDetailSimpleFragment
                && ((CommonGameDetailSimpleFragment) detail.getInfoFragment()).pagerAdapter.getCount() > 1);
        CommonGameDetailSimpleFragment page = (CommonGameDetailSimpleFragment) detail.getInfoFragment();
        int community = -1;
        for (int i = 0; i < page.pagerAdapter.getCount(); i++) {
            if (detail.getString(R.string.community).contentEquals(page.pagerAdapter.getPageTitle(i))) {
                community = i;
            }
        }
        page.viewPager.setCurrentItem(community);
        Fragment comments = page.pagerAdapter.getItem(community);
        GamesJobs.await(() -> comments.getView() != null && !GamesJobs.listedGames(comments.getView()).isEmpty());
        assertEquals(List.of("画面很好，剧情也不错。"), GamesJobs.listedGames(comments.getView()));
    }
}
