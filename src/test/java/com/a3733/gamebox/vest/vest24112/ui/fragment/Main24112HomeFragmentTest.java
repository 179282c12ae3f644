package com.a3733.gamebox.vest.vest24112.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.vest.vest24112.ui.activity.Vest24112GDetailActivity;
import com.a3733.gamebox.vest.vest24112.ui.activity.Vest24112SearchActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Main24112HomeFragmentTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server("portal.shell", "24112");

    /**
     * The game-library shell: its home lists the most played games and the most read articles, its
     * game library the games by plays, and a game opens its page under its back arrow's bar.
     */
    @Test
    public void shellShowsItsHomeAndGameLibraryAndOpensAGame() throws Exception {
        StandIn.startedApp();

        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        RadioGroup tabs = activity.findViewById(R.id.rgTab);
        assertEquals(Arrays.asList("首页", "游戏库", "我的"), StandIn.texts(tabs));
        View screen = activity.getWindow().getDecorView();
        StandIn.waitForText(activity, "星辰物语 新手五日速成攻略");
        List<String> home = StandIn.texts(screen, RecyclerView.class);
        assertTrue(home.toString(), home.containsAll(Arrays.asList("星辰物语", "角色扮演  回合", "58210人在玩")));
        assertTrue(StandIn.find(screen, "星辰物语").getGlobalVisibleRect(new Rect()));
        // the tab bar stays on the phone-sized screen below the page
        assertTrue(tabs.getChildAt(1).getGlobalVisibleRect(new Rect()));

        StandIn.tap(tabs.getChildAt(1));
        assertTrue(activity.currentFragment instanceof Main24112GameLibFragment);
        View library = activity.currentFragment.getView();
        List<String> hot = StandIn.await("the hot list", () -> {
            List<String> texts = StandIn.texts(library, RecyclerView.class);
            return texts.contains("铁壁三国") ? texts : null;
        });
        assertTrue(hot.toString(), hot.indexOf("星辰物语") < hot.indexOf("铁壁三国"));
        assertTrue(StandIn.find(library, "热门榜").getGlobalVisibleRect(new Rect()));

        StandIn.tap(StandIn.row(library, "铁壁三国"));
        Vest24112GDetailActivity detail = StandIn.opened(activity, Vest24112GDetailActivity.class);
        StandIn.waitForText(detail, "铁壁三国 国战阵容推荐");
        View page = detail.getWindow().getDecorView();
        assertTrue(StandIn.find(page, "43120人在玩").getGlobalVisibleRect(new Rect()));
        // the bar with the back arrow heads the page
        View bar = detail.findViewById(R.id.simpleToolbar);
        assertTrue(StandIn.onScreen(bar) && StandIn.top(bar) < StandIn.top(StandIn.find(page, "43120人在玩")));
        StandIn.screenshot(page, "24112-game.png");
        detail.finish();
        activity.finish();
    }

    /** A game's page gives its age rating under the age label, not a second version line. */
    @Test
    public void aGamesPageShowsItsAgeRatingUnderTheAgeLabel() throws Exception {
        Activity host = StandIn.startedApp();
        Vest24112GDetailActivity.Companion.start(host, "1");
        Vest24112GDetailActivity detail = StandIn.opened(host, Vest24112GDetailActivity.class);
        TextView version = detail.findViewById(R.id.tvVersion);
        TextView age = detail.findViewById(R.id.tvAge);
        StandIn.await(() -> version.getText().toString().startsWith("游戏版本："));
        assertTrue(age.getText().toString(), age.getText().toString().startsWith("适龄提示："));
        detail.finish();
    }

    /** A search made once the network is gone ends its game list's loading instead of spinning on. */
    @Test
    public void aSearchWithoutANetworkEndsItsLoading() {
        Activity host = StandIn.startedApp();
        Vest24112SearchActivity.Companion.start(host);
        Vest24112SearchActivity search = StandIn.opened(host, Vest24112SearchActivity.class);
        HMRecyclerView games = ((Vest24112SearchResultFragment) search.pagerAdapter.getItem(0)).recyclerView;
        // the games tab's first load has answered
        StandIn.await(() -> !((HMBaseAdapter<?>) games.getAdapter()).getItems().isEmpty());

        server.get().stop();
        EditText input = search.findViewById(R.id.mEditText);
        input.setText("星辰");
        StandIn.tap(search.findViewById(R.id.btnSearch));
        // the search cleared the list for its answer
        assertTrue(((HMBaseAdapter<?>) games.getAdapter()).getItems().isEmpty());
        StandIn.await(() -> !games.isLoading());
        search.finish();
    }
}
