/*
 * Robolectric tests drive MainTabActivity against a StandIn.Server rule. Each test starts the app
 * through StandIn, builds the activity, taps the RadioGroup's tabs and checks which fragment is
 * held in currentFragment and what the screen shows. Loads and tab switches finish asynchronously,
 * so the tests wait with StandIn's await, waitForText and settle before they assert.
 */
package com.a3733.gamebox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.tab.activity.StrategyDetailActivity;
import com.a3733.gamebox.tab.activity.StrategySearchActivity;
import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.tab.fragment.strategy.StrategyTabFragment;
import com.a3733.gamebox.tab.fragment.welfare.WelfareFragment;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTabActivityTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** The alternate-brand shell builds its tab bar from the server's style and switches pages with it. */
    @Test
    public void shellShowsTheServersTabsAndSwitchesPages() {
        StandIn.signIn(StandIn.startedApp());

        // setup() runs create, start and resume, so the tab bar and the first fragment exist
        // before the assertions.
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        RadioGroup tabs = activity.findViewById(R.id.rgTab);
        // Only the middle label comes from a string resource; the outer two are compared as
        // literals, in left-to-right order.
        assertEquals(Arrays.asList("福利", activity.getString(R.string.strategy), "我的"), StandIn.texts(tabs));
        assertTrue(activity.currentFragment instanceof WelfareFragment);

        ((RadioButton) tabs.getChildAt(2)).performClick();
        // A tab switch completes asynchronously, so the test polls currentFragment instead of
        // checking it right after the click.
        StandIn.await(() -> activity.currentFragment instanceof MineTabFragment);
        assertTrue(activity.currentFragment.isAdded());
        // its 小号回收 opens the sub-account recycling
        StandIn.tap(StandIn.shown(activity.getWindow().getDecorView(), "小号回收"));
        // getNextStartedActivity pops the intent Robolectric recorded, so this reads the one the
        // tap started.
        assertEquals(XiaoHaoRecycleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the welfare tab's task, once the day's check-in is done, gives its gold once
        StandIn.Answer<JBeanClockIn> checkIn = new StandIn.Answer<>();
        // The check-in goes through HttpApi with the activity as context, and await blocks until
        // its answer arrives, before the welfare page is refreshed.
        HttpApi.getInstance().clockIn(activity, checkIn);
        checkIn.await();
        ((RadioButton) tabs.getChildAt(0)).performClick();
        StandIn.await(() -> activity.currentFragment instanceof WelfareFragment);
        ((WelfareFragment) activity.currentFragment).onRefresh();
        View welfare = activity.currentFragment.getView();
        StandIn.tap(StandIn.await("the task's 领取", () -> StandIn.find(welfare, "领取")));
        // Both conditions must hold in the same poll: the task reads 已领取 and tvCoin shows exactly
        // 140.
        StandIn.await(() -> StandIn.find(welfare, "已领取") != null && "140".contentEquals(((TextView) welfare.findViewById(R.id.tvCoin)).getText()), welfare);
    }

    /** Started with the network gone, the shell's user-info request fails and the user stays signed in. */
    @Test
    public void aUserInfoRequestLostToTheNetworkKeepsTheUserSignedIn() {
        StandIn.signIn(StandIn.startedApp());
        // With no active network info, ConnectivityManager reports no connection before the
        // activity exists, so the user-info request made during setup fails.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        Robolectric.buildActivity(MainTabActivity.class).setup();
        // settle lets the pending work run, so the failed request has been handled before the
        // sign-in check.
        StandIn.settle();
        assertTrue(UserMagic.getInstance().isLoggedIn());
    }

    /**
     * The strategy tab (style 1): a page for each category strategies are about, newest first;
     * a strategy opens with its text; the search finds a strategy by its title, none by a word no
     * title has.
     */
    @Test
    public void strategyTabListsTheStrategiesByCategory() throws Exception {
        StandIn.startedApp();
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // No signIn here; child 1 of the tab bar is the strategy tab.
        StandIn.tap(((RadioGroup) activity.findViewById(R.id.rgTab)).getChildAt(1));
        assertTrue(activity.currentFragment instanceof StrategyTabFragment);
        View screen = activity.getWindow().getDecorView();
        StandIn.waitForText(activity, "星辰物语 新手五日速成攻略");
        assertTrue(StandIn.texts(screen).containsAll(Arrays.asList("角色扮演", "策略", "休闲")));
        assertTrue(StandIn.onScreen(screen, "星辰物语 新手五日速成攻略"));
        // the search box above the category tabs
        View box = StandIn.shown(screen, activity.getString(R.string.search_for_it));
        // Compares tops on screen: the search box's bottom edge must be at or above the top of the
        // first category tab.
        assertTrue(StandIn.top(box) + box.getHeight() <= StandIn.top(StandIn.shown(screen, "角色扮演")));
        StandIn.screenshot(screen, "tab-shell-strategies.png");

        StandIn.tap(StandIn.row(screen, "星辰物语 新手五日速成攻略"));
        StrategyDetailActivity detail = StandIn.opened(activity, StrategyDetailActivity.class);
        TextView text = detail.findViewById(R.id.tvContent);
        // The content arrives asynchronously; trim drops surrounding whitespace before the exact
        // comparison.
        StandIn.await(() -> text.getText().toString().trim().equals("第一天完成主线到二十级，第二天加入门派，第三天开始日常副本。"));
        assertTrue(StandIn.onScreen(detail.getWindow().getDecorView(), "星辰物语 新手五日速成攻略"));
        assertTrue(text.getGlobalVisibleRect(new Rect()));
        // Finishing the detail screen lets the later taps act on the shell's screen again.
        detail.finish();

        // The tap goes to the label's parent view, not to the TextView found by its text.
        StandIn.tap((View) StandIn.find(screen, "策略").getParent());
        StandIn.waitForText(activity, "铁壁三国 国战阵容推荐");
        assertTrue(StandIn.onScreen(screen, "铁壁三国 国战阵容推荐"));

        StandIn.tap(activity.findViewById(R.id.btnSearch));
        StrategySearchActivity search = StandIn.opened(activity, StrategySearchActivity.class);
        ((EditText) search.findViewById(R.id.etSearch)).setText("国战");
        StandIn.waitForText(search, "铁壁三国 国战阵容推荐");
        ((EditText) search.findViewById(R.id.etSearch)).setText("没有的攻略");
        // Waits until the earlier hit is gone, which shows the second query replaced the results.
        StandIn.await(() -> StandIn.find(search.getWindow().getDecorView(), "铁壁三国 国战阵容推荐") == null);
        search.finish();
    }

    /** Recreated (turned), the shell shows one page at a time: the tab then tapped covers no page left from before. */
    @Test
    public void aRecreatedShellShowsOnePageAtATime() {
        StandIn.startedApp();
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        // recreate destroys and rebuilds the activity, so the reference is taken from
        // controller.get() only afterwards.
        controller.recreate();
        MainTabActivity activity = controller.get();
        StandIn.tap(((RadioGroup) activity.findViewById(R.id.rgTab)).getChildAt(1));
        StandIn.await(() -> activity.currentFragment instanceof StrategyTabFragment);
        // Flushes pending fragment transactions so that getFragments reflects the switch.
        activity.getSupportFragmentManager().executePendingTransactions();
        int shown = 0;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments in layoutContainer count; a page left visible from before recreation
            // would push the count above one.
            if (page.getId() == R.id.layoutContainer && !page.isHidden()) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }
}
