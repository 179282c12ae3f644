/*
 * Two tests drive the app's collection screens against the rule's server, using StandIn helpers to
 * tap, wait and read the views. The first opens the collections screen from the home entry 游戏合集
 * and checks its games in order. The second follows one path through four activities: the
 * signed-in home feed, the "more" list, one collection's page and the collections page. Since
 * Robolectric only records a started activity, each next screen is built from that record or
 * reached through StandIn.opened. The second test alone sets the main field.
 */
package com.a3733.gamebox.ui.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter;
import com.a3733.cwbgamebox.ui.home.MoreCollectListActivity;
import com.a3733.cwbgamebox.ui.home.UpCollectionActivity;
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.ui.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A collection module (action 1034) opens the collection with its games in its order; the home
 * feed's collections, through their "more" (action 28), open a collection's page with its games,
 * and a collection collected there is counted in the collections page's hot list.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /**
     * Holds the MainActivity controller built by the second test; the first test leaves it null.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void aCollectionModuleOpensTheCollectionsGames() throws Exception {
        // No sign-in here: the collections screen and its games load for a signed-out user.
        StandIn.startedApp();
        GameCollectMainActivity screen = StandIn.opened(StandIn.tapHomeEntry("游戏合集"), GameCollectMainActivity.class);
        View root = screen.getWindow().getDecorView();
        // Waits for the list to fill first, so the exact-order check below does not run against a
        // list that is still empty.
        StandIn.await(() -> !StandIn.listedGames(root).isEmpty());
        assertEquals(List.of("剑影江湖", "星辰物语", "幻海奇缘"), StandIn.listedGames(root));
        assertTrue(StandIn.texts(root).contains("江湖仙侠合集"));
    }

    @Test
    public void theFeedsCollectionsOpenACollectionsGamesAndCollectingItCountsIt() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        View home = main.get().getWindow().getDecorView();
        // The feed's first page has loaded once a game name shows inside a RecyclerView; only then
        // is scrolling started.
        StandIn.await(() -> StandIn.texts(home, RecyclerView.class).contains("星辰物语"), home);
        // the user scrolls the feed down to its collections section (on the feed's next page)
        TextView more = StandIn.await("the collections section's 更多 on screen", () -> {
            // The awaited lambda runs again and again: each pass scrolls every feed list backed by
            // UpIndexItemAdapter down 3000 px, so later passes reach the feed's next page.
            for (RecyclerView list : StandIn.views(home, RecyclerView.class)) {
                if (list.getAdapter() instanceof UpIndexItemAdapter) {
                    list.smoothScrollBy(0, 3000);
                }
            }
            // One second of main-looper time lets the smooth scroll run and any page it triggers
            // load before the views are searched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TextView title = StandIn.find(home, "精选合集");
            // The arrow is looked up beside the 精选合集 title, in its parent, so another section's 更多
            // is never picked.
            TextView arrow = title == null ? null : ((View) title.getParent()).findViewById(R.id.tvArrowMore);
            // Returning null makes the await try again with another scroll.
            return StandIn.onScreen(arrow) ? arrow : null;
        });
        StandIn.tap(more);
        // The tap only records the intent; it is then checked and used to build the activity, so
        // the list gets whatever extras the tap put in it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoreCollectListActivity.class.getName(), next.getComponent().getClassName());
        Activity collections = Robolectric.buildActivity(MoreCollectListActivity.class, next).setup().get();
        View list = collections.getWindow().getDecorView();
        StandIn.await(() -> StandIn.find(list, "谋略天下合集") != null, list);
        assertTrue(StandIn.texts(list).containsAll(List.of("江湖仙侠合集", "轻松休闲合集")));

        StandIn.tap(StandIn.row(list, "谋略天下合集"));
        UpCollectionDetailsActivity detail = StandIn.opened(collections, UpCollectionDetailsActivity.class);
        View page = detail.getWindow().getDecorView();
        StandIn.await(() -> StandIn.find(page, "远征列王") != null, page);
        assertTrue(StandIn.onScreen(page, "铁壁三国") && StandIn.onScreen(page, "远征列王"));

        // The toolbar's right icon collects the collection, as the 收藏成功 toast that must follow
        // shows.
        StandIn.tap(detail.getMToolbar().iv_right);
        StandIn.await(() -> "收藏成功".equals(StandIn.toast()));
        // back from a collection's page leads to the collections page; its hot list counts the collect
        StandIn.views(detail.getMToolbar().getToolbar(), ImageButton.class).get(0).performClick();
        UpCollectionActivity all = StandIn.opened(detail, UpCollectionActivity.class);
        // Tab index 1 is taken to be the hot list.
        all.tabLayout.getTabAt(1).select();
        View hot = all.getWindow().getDecorView();
        TextView count = StandIn.await("the collected collection's count", () -> {
            // Each try gives the main looper 100 ms, so the tab's page can load and lay out
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Yields the row's tvCollect only when the collection's title is on screen, otherwise
            // null for another try.
            return StandIn.onScreen(hot, "谋略天下合集") ? StandIn.row(hot, "谋略天下合集").findViewById(R.id.tvCollect) : null;
        });
        // The count is 1 because this test's collect is the only one made; the view's selected
        // state must show with it.
        assertEquals("1", count.getText().toString());
        assertTrue(count.isSelected() && StandIn.onScreen(count));
    }
}
