/*
 * Checks the news shell. Its home fragment, hosted alone in a plain FragmentActivity, must list
 * strategies and most-read news in the expected order. The strategy and news fragments must list
 * their articles. A signed-in user's tap on the like button of an opened article must turn the
 * count from 0 to 1. The search screen must search when the keyboard's search action fires without
 * a key event. titles reduces adapter items to their titles, so each whole list compares in one
 * assert.
 */
package com.a3733.gamebox.vest.vest2411.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.vest.vest2411.ui.activity.Vest2411GDetailActivity;
import com.a3733.gamebox.vest.vest2411.ui.activity.Vest2411SearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main2411HomeFragmentTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** The news shell's home shows the most read articles above the strategies, newest first. */
    @Test
    public void homeShowsTheMostReadAndTheStrategiesNewestFirst() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Main2411HomeFragment home = new Main2411HomeFragment();
        // commitNow attaches the fragment synchronously, so its view exists when the await below
        // passes it along.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The news adapter is read only after this poll sees it set, since the home builds it
        // after it is attached.
        StandIn.await(() -> home.getNewsAdapter() != null, home.getView());

        // Strategies come newest first; the expected list fixes both membership and order.
        assertEquals(Arrays.asList("泡泡消消乐 高分技巧", "铁壁三国 国战阵容推荐", "星辰物语 新手五日速成攻略"),
                titles(home.getStrategyAdapter().getItems()));
        assertEquals(Arrays.asList("星辰物语 新手五日速成攻略", "铁壁三国 国战阵容推荐", "方块迷宫 首发活动开启"),
                titles(home.getNewsAdapter().getItems()));

        // the 资讯 and 攻略 tabs list their articles; an article opened there is liked by the user
        StandIn.signIn(host);
        Main2411StrategyFragment strategies = new Main2411StrategyFragment();
        // replace with commitNow swaps the page in at once, so only the strategy list is on screen
        // when its article is awaited.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, strategies).commitNow();
        StandIn.waitForText(host, "铁壁三国 国战阵容推荐");
        Main2411NewsFragment news = new Main2411NewsFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, news).commitNow();
        StandIn.waitForText(host, "方块迷宫 首发活动开启");
        StandIn.tap(StandIn.row(host.getWindow().getDecorView(), "方块迷宫 首发活动开启"));
        Vest2411GDetailActivity article = StandIn.opened(host, Vest2411GDetailActivity.class);
        // The label 点赞 0 is the not-yet-liked state; after the tap by the signed-in user it must
        // read 已赞 1.
        StandIn.tap(StandIn.find(article.getWindow().getDecorView(), "点赞 0"));
        StandIn.waitForText(article, "已赞 1");
    }

    /** The keyboard's search key, which sends no key event, searches the articles for the word typed. */
    @Test
    public void theKeyboardsSearchKeyListsTheArticlesForTheWord() {
        Activity host = StandIn.startedApp();
        Vest2411SearchActivity.Companion.start(host);
        Vest2411SearchActivity search = StandIn.opened(host, Vest2411SearchActivity.class);
        View root = search.getWindow().getDecorView();
        EditText box = search.findViewById(R.id.mEditText);
        box.setText("星辰");
        // onEditorAction calls the box's editor action listener directly with the search action,
        // as the soft keyboard does, with no key event involved.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await(() -> StandIn.onScreen(root, "星辰物语 新手五日速成攻略"), root);
    }

    /**
     * Maps each article to its title, keeping the adapter's order; an empty item list gives an
     * empty title list.
     */
    private static List<String> titles(List<BeanNews> news) {
        List<String> titles = new ArrayList<>();
        for (BeanNews item : news) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
