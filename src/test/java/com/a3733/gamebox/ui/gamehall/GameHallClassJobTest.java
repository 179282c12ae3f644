/*
 * Checks that the games tab of MainActivity, when asked to open at class "110", shows that class's
 * games, and that the tab's new-games list is ordered newest first. It also checks that a game
 * hall fragment whose categories failed to load without a network still starts the search screen,
 * and that its category button loads the category tabs once the network is back. Each test first
 * calls StandIn.startedApp(), then builds the activity it drives.
 */
package com.a3733.gamebox.ui.gamehall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.SearchActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The games tab opened at a class (a rank row's "more", the home page's foot): the class's games. */
@RunWith(RobolectricTestRunner.class)
public class GameHallClassJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /**
     * Holds the MainActivity controller; the first and third tests each assign a fresh one.
     */
    private ActivityController<MainActivity> screen;

    @Test
    public void aClassAskedForShowsTheGamesTabAtThatClass() throws Exception {
        StandIn.startedApp();
        // setup() takes the activity through create and resume, so its tab fragments exist before
        // a class index is set on it.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        View root = main.getWindow().getDecorView();
        // as HomePageFootLayout does for its class
        main.setGameHallFragmentClassIndex("110");
        // A game of class 110 appearing means that class's page has loaded, so the tab state read
        // next is settled.
        StandIn.await(() -> StandIn.onScreen(root, "泡泡消消乐"));

        assertEquals(MainActivity.TAB_GAME, main.currentTab);
        assertTrue(main.tabFragments[MainActivity.TAB_GAME] instanceof ClassifyFragment);
        // the other class's page is not the one shown
        assertTrue(!StandIn.onScreen(root, "星辰物语"));
    }

    /**
     * The game hall opened with the network gone: its categories fail to load, yet its search
     * opens the search, and its category button, the network back, loads the categories' tabs.
     */
    @Test
    public void aHallWhoseCategoriesFailedKeepsItsButtons() throws Exception {
        StandIn.startedApp();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainGameHallFragment hall = MainGameHallFragment.newInstance(false, null);
        // commitNow attaches the fragment at once, so its view and buttons exist for the settle
        // and the taps that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hall).commitNow();
        StandIn.settle();

        StandIn.tap(hall.getView().findViewById(R.id.ivSearch));
        Intent search = StandIn.await("the search", () -> shadowOf(host).getNextStartedActivity());
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());

        // The network is restored before the category button is tapped, so the retried load can
        // fill the pager's adapter.
        shadowOf(network).setActiveNetworkInfo(online);
        StandIn.tap(hall.getView().findViewById(R.id.ivGameChoose));
        StandIn.await(() -> hall.viewPager.getAdapter() != null && hall.viewPager.getAdapter().getCount() > 0);
    }

    /** The class's 新游上架 tab lists its games again, the newest first. */
    @Test
    public void theNewGamesTabListsTheClassNewestFirst() throws Exception {
        StandIn.startedApp();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        View root = main.getWindow().getDecorView();
        main.setGameHallFragmentClassIndex("110");
        StandIn.await(() -> StandIn.onScreen(root, "泡泡消消乐"));
        ClassifyFragment hall = (ClassifyFragment) main.tabFragments[MainActivity.TAB_GAME];
        // The page is taken from the pager's current item, which is the class page the index
        // selected.
        View page = hall.statePagerAdapter.getItem(hall.viewPager.getCurrentItem()).getView();

        // The tab is found by its string resource, so the test follows whatever label the app
        // shows.
        StandIn.tap(StandIn.shown(page, main.getString(R.string.new_game_on_the_shelf)));
        StandIn.await(() -> Arrays.asList("方块迷宫", "小镇农场", "泡泡消消乐").equals(StandIn.listedGames(page)), page);
    }

}
