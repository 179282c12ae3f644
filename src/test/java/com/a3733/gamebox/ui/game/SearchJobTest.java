package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search bar opens the search screen; a keyword typed and sent shows the matching games. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aTypedKeywordShowsTheMatchingGamesOnly() throws Exception {
        Activity host = StandIn.startedApp();
        SearchActivity.startOutWord(host, host.getString(R.string.search_for_it));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        search.etSearch.setText("策略");
        search.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // the first tab: all kinds of results
        View results = search.pagerAdapter.getItem(0).getView();
        StandIn.await(() -> !StandIn.listedGames(results).isEmpty());
        assertEquals(List.of("铁壁三国", "远征列王"), StandIn.listedGames(results));
        assertEquals(View.VISIBLE, search.findViewById(R.id.layoutResult).getVisibility());
    }
}
