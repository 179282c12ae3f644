package com.a3733.gamebox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.tab.activity.AddStrategyActivity;
import com.a3733.gamebox.tab.activity.ChooseStrategyActivity;
import com.a3733.gamebox.tab.activity.MoreStrategyActivity;
import com.a3733.gamebox.tab.activity.StrategyDetailCpsActivity;
import com.a3733.gamebox.tab.activity.StrategyGameActivity;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseGameActivity;
import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;
import com.a3733.gamebox.tab.fragment.strategy.StrategyFragment;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.MainXiaoHaoFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The news shell's build (-Dportal.shell=news on the stand-in: flavour 2 and its tabs): its news,
 * strategy, video, trade and mine tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsShellJobTest {

    @ClassRule
    @Rule
    public static final StandIn.Server server = new StandIn.Server("portal.shell", "news").asProxy();

    /** The news shell's news tab: the official messages, newest first; a tapped one opens its page in the web view. */
    @Test
    public void newsShellShowsTheOfficialMessages() throws Exception {
        MainTabActivity activity = startNewsShell();
        View screen = activity.getWindow().getDecorView();
        StandIn.waitForText(activity, "新春福利活动开启");
        List<String> shown = StandIn.texts(screen, RecyclerView.class);
        assertTrue(shown.toString(), shown.indexOf("新春福利活动开启") < shown.indexOf("方块迷宫 今日首发"));
        assertTrue(shown.toString(), shown.indexOf("方块迷宫 今日首发") < shown.indexOf("铁壁三国 停服维护公告"));
        assertTrue(StandIn.onScreen(screen, "新春福利活动开启"));
        StandIn.screenshot(screen, "tab-shell-news.png");

        RadioGroup tabs = activity.findViewById(R.id.rgTab);
        StandIn.tap(tabs.getChildAt(1));
        StandIn.tap(tabs.getChildAt(0));
        assertTrue(StandIn.onScreen(screen, "新春福利活动开启"));

        View row = StandIn.row(screen, "铁壁三国 停服维护公告");
        RecyclerView list = (RecyclerView) row.getParent();
        BeanNewsMessage tapped = ((HMBaseAdapter<BeanNewsMessage>) list.getAdapter()).getItem(list.getChildAdapterPosition(row));
        StandIn.tap(row);
        WebViewActivity page = StandIn.opened(activity, WebViewActivity.class);
        assertEquals(tapped.getTitleurl(), shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * The news shell's strategy tab (style 2): at first it asks for at least four games to follow
     * (three are not enough), then lists those; adding one more follows five.
     */
    @Test
    public void followedGamesStrategiesAreChosenAndAdded() throws Exception {
        MainTabActivity activity = startNewsShell();
        StandIn.tap(((RadioGroup) activity.findViewById(R.id.rgTab)).getChildAt(1));
        assertTrue(activity.currentFragment instanceof StrategyFragment);
        ChooseStrategyActivity choose = StandIn.opened(activity, ChooseStrategyActivity.class);
        View chooser = choose.getWindow().getDecorView();
        StandIn.waitForText(choose, "星辰物语");
        for (String game : Arrays.asList("星辰物语", "铁壁三国", "泡泡消消乐")) {
            StandIn.tap(StandIn.row(chooser, game));
        }
        assertFalse(choose.findViewById(R.id.tvFollow).isEnabled());
        assertTrue(StandIn.onScreen(chooser, choose.getString(R.string.focus_on_at_least_4_game_strategies)));
        StandIn.tap(StandIn.row(chooser, "剑影江湖"));
        assertTrue(choose.findViewById(R.id.tvFollow).isEnabled());
        StandIn.screenshot(chooser, "tab-shell-choose-strategies.png");
        StandIn.tap(choose.findViewById(R.id.tvFollow));
        assertTrue(choose.isFinishing());

        View followed = activity.currentFragment.getView();
        StandIn.await(() -> StandIn.texts(followed, RecyclerView.class).size() == 4, followed);
        assertTrue(StandIn.onScreen(followed, "剑影江湖"));
        assertNull(StandIn.find(followed, "小镇农场"));

        StandIn.tap(followed.findViewById(R.id.ivAdd));
        AddStrategyActivity add = StandIn.opened(activity, AddStrategyActivity.class);
        StandIn.waitForText(add, "小镇农场");
        List<String> offered = StandIn.texts(add.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(offered.toString(), offered.indexOf("剑影江湖") < offered.indexOf("小镇农场"));
        StandIn.tap(StandIn.row(add.getWindow().getDecorView(), "小镇农场"));
        StandIn.tap(add.findViewById(R.id.tvFollow));
        StandIn.await(() -> StandIn.find(followed, "小镇农场") != null, followed);
        assertEquals(5, StandIn.texts(followed, RecyclerView.class).size());

        // a followed game opens its strategies: a tag lists its articles, and an article opens
        StandIn.tap(StandIn.row(followed, "星辰物语"));
        StrategyGameActivity game = StandIn.opened(activity, StrategyGameActivity.class);
        StandIn.waitForText(game, "门派");
        StandIn.tap(StandIn.find(game.getWindow().getDecorView(), "门派"));
        MoreStrategyActivity tag = StandIn.opened(game, MoreStrategyActivity.class);
        StandIn.waitForText(tag, "星辰物语 新手五日速成攻略");
        StandIn.tap(StandIn.row(tag.getWindow().getDecorView(), "星辰物语 新手五日速成攻略"));
        StandIn.waitForText(StandIn.opened(tag, StrategyDetailCpsActivity.class), "5210人看过　2024-06-03");
    }

    /** The news shell's video tab: the games' videos, newest first, from the video host (reached through the JVM's proxy setting). */
    @Test
    public void videoTabShowsTheGamesVideos() throws Exception {
        MainTabActivity activity = startNewsShell();
        StandIn.tap(((RadioGroup) activity.findViewById(R.id.rgTab)).getChildAt(2));
        View screen = activity.getWindow().getDecorView();
        StandIn.waitForText(activity, "泡泡消消乐 轻松三消");
        assertTrue(StandIn.onScreen(screen, "泡泡消消乐 轻松三消"));
        List<String> shown = StandIn.texts(screen, RecyclerView.class);
        assertTrue(shown.toString(), !shown.contains("星辰物语 回合制仙侠") || shown.indexOf("泡泡消消乐 轻松三消") < shown.indexOf("星辰物语 回合制仙侠"));
        StandIn.screenshot(screen, "tab-shell-videos.png");
    }

    /** The trade tab's game chooser: 迷宫 typed and at once cleared, the results give way to the history. */
    @Test
    public void tradeGameChooserClearedAtOnceLeavesNoResults() throws Exception {
        TransactionXiaoHaoChooseGameActivity search = Robolectric.buildActivity(TransactionXiaoHaoChooseGameActivity.class,
                new Intent(StandIn.host(), TransactionXiaoHaoChooseGameActivity.class)).setup().get();
        EditText word = search.findViewById(R.id.etSearch);
        word.setText("迷宫");
        word.setText("");
        StandIn.settle();
        StandIn.await(() -> search.swipeRefreshLayout.getVisibility() == View.GONE, search.getWindow().getDecorView());
    }

    /** The trade tab's game chooser: 星辰 searched with Enter, then the box cleared, the history lists 星辰. */
    @Test
    public void tradeGameChooserClearedListsTheSearchJustMade() throws Exception {
        TransactionXiaoHaoChooseGameActivity search = Robolectric.buildActivity(TransactionXiaoHaoChooseGameActivity.class,
                new Intent(StandIn.host(), TransactionXiaoHaoChooseGameActivity.class)).setup().get();
        EditText word = search.findViewById(R.id.etSearch);
        word.setText("星辰");
        word.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        StandIn.waitForText(search, "星辰物语");
        word.setText("");
        View history = search.findViewById(R.id.rvHistory);
        StandIn.await(() -> StandIn.texts(history).contains("星辰"), search.getWindow().getDecorView());
        assertTrue(StandIn.onScreen(search.getWindow().getDecorView(), "星辰"));
    }

    /** The news shell's trade tab: its top bar over the buy page, which lists the accounts on sale. */
    @Test
    public void tradeTabListsTheAccountsOnSale() throws Exception {
        MainTabActivity activity = startNewsShell();
        StandIn.tap(((RadioGroup) activity.findViewById(R.id.rgTab)).getChildAt(3));
        assertTrue(activity.currentFragment instanceof MainXiaoHaoFragment);
        View screen = activity.getWindow().getDecorView();
        StandIn.waitForText(activity, "方块迷宫 满级账号 全图鉴");
        assertTrue(StandIn.onScreen(screen, activity.getString(R.string.my_deal)));
        assertTrue(StandIn.onScreen(screen, "方块迷宫 满级账号 全图鉴"));
        // the account's row: the picture, its title and details, the price at the right
        View row = StandIn.row(screen, "方块迷宫 满级账号 全图鉴");
        TextView title = row.findViewById(R.id.tvTitle);
        TextView price = row.findViewById(R.id.tvPrice);
        assertTrue(StandIn.left(row.findViewById(R.id.ivImgPic)) < StandIn.left(title));
        assertTrue(StandIn.onScreen(price) && StandIn.left(title) + title.getWidth() <= StandIn.left(price));
        StandIn.screenshot(screen, "tab-shell-trade.png");
    }

    /** The news shell's mine tab (style 2): the signed-in user's name under the settings button, which opens the settings. */
    @Test
    public void mineTabShowsTheUserAndOpensTheSettings() throws Exception {
        MainTabActivity activity = startNewsShell();
        StandIn.signIn(activity);
        StandIn.tap(((RadioGroup) activity.findViewById(R.id.rgTab)).getChildAt(4));
        assertTrue(activity.currentFragment instanceof TransactionMineTabFragment);
        View screen = activity.getWindow().getDecorView();
        StandIn.waitForText(activity, "玩家一号");
        assertTrue(StandIn.onScreen(screen, "玩家一号"));
        assertTrue(activity.findViewById(R.id.ivSetting).getGlobalVisibleRect(new Rect()));
        StandIn.screenshot(screen, "tab-shell-mine.png");
        StandIn.tap(activity.findViewById(R.id.ivSetting));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
    }

    /** The start of the news shell's build (flavour 2 and its tabs from the stand-in): MainTabActivity on its news tab. */
    private MainTabActivity startNewsShell() throws Exception {
        MainTabActivity activity = (MainTabActivity) StandIn.launchedHome().get();
        assertEquals(Arrays.asList("资讯", "攻略", "视频", "交易", "我的"), StandIn.texts(activity.findViewById(R.id.rgTab)));
        return activity;
    }
}
