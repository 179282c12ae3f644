package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The search bar opens the search screen; a keyword typed and sent shows the matching games. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aTypedKeywordShowsTheMatchingGamesOnly() throws Exception {
        Activity host = StandIn.startedApp();
        SearchActivity search = open(host);

        View results = search(search, "策略");
        StandIn.await(() -> !StandIn.listedGames(results).isEmpty());
        assertEquals(List.of("铁壁三国", "远征列王"), StandIn.listedGames(results));
        assertEquals(View.VISIBLE, search.findViewById(R.id.layoutResult).getVisibility());
        View screen = search.getWindow().getDecorView();
        // a row a game, its download button beside its name: three such rows fit a screen
        assertTrue(StandIn.onScreen(screen, "铁壁三国") && StandIn.onScreen(screen, "远征列王"));
        StandIn.screenshot(screen, "search-results.png");
        StandIn.assertDownloadBesideName(screen, "铁壁三国");
        assertTrue(3 * StandIn.row(results, "铁壁三国").getHeight() <= screen.getHeight());
        TextView name = StandIn.find(results, "铁壁三国");
        assertWhole(name);
        // the search box stands above the results
        Rect box = new Rect();
        Rect shown = new Rect();
        search.etSearch.getGlobalVisibleRect(box);
        name.getGlobalVisibleRect(shown);
        assertTrue(box.bottom <= shown.top);

        // the box cleared: the tags again, with the word searched in the history
        search.etSearch.setText("");
        View history = search.findViewById(R.id.mFastFlowLayout);
        StandIn.await(() -> StandIn.texts(history).contains("策略"));
        assertTrue(StandIn.onScreen(history, "策略"));
        assertEquals(View.INVISIBLE, search.findViewById(R.id.layoutResult).getVisibility());

        // a word no game has: nothing listed
        View none = search(search, "无此游戏");
        StandIn.await(() -> StandIn.onScreen(none, "没有找到相关内容"));
        assertEquals(List.of(), StandIn.listedGames(none));
        assertWhole(StandIn.find(none, "没有找到相关内容"));

        // a second visit keeps both words in the history
        search.finish();
        SearchActivity again = open(host);
        View screenAgain = again.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(screenAgain, "无此游戏") && StandIn.onScreen(screenAgain, "策略"));
    }

    @Test
    public void theKeyboardSearchKeyShowsTheMatchingGames() throws Exception {
        Activity host = StandIn.startedApp();
        SearchActivity search = open(host);

        search.etSearch.setText("策略");
        // the soft keyboard's search key: an editor action with no key event
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await(() -> search.findViewById(R.id.layoutResult).getVisibility() == View.VISIBLE);
        View results = search.pagerAdapter.getItem(0).getView();
        StandIn.await(() -> !StandIn.listedGames(results).isEmpty());
        assertEquals(List.of("铁壁三国", "远征列王"), StandIn.listedGames(results));
    }

    private static SearchActivity open(Activity host) {
        SearchActivity.startOutWord(host, host.getString(R.string.search_for_it));
        return StandIn.opened(host, SearchActivity.class);
    }

    /** Types the word and taps the search button; gives the first tab, all kinds of results. */
    private static View search(SearchActivity search, String word) {
        search.etSearch.setText(word);
        StandIn.tap(search.findViewById(R.id.btn_search));
        return search.pagerAdapter.getItem(0).getView();
    }

    /** The text is on screen whole: its view uncut and the text within its width, on one line. */
    private static void assertWhole(TextView text) {
        Rect shown = new Rect();
        assertTrue(text.getGlobalVisibleRect(shown));
        assertTrue("\"" + text.getText() + "\" whole, shown " + shown, shown.width() == text.getWidth() && shown.height() == text.getHeight()
                && text.getPaint().measureText(text.getText().toString()) <= text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight());
    }
}
