package com.a3733.gamebox.sjw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabCategorySjwFragment;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabNewGameSjwFragment;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.user.PayRecordListActivity;
import com.a3733.gamebox.widget.CategoryPanel;
import com.a3733.gamebox.widget.dialog.HomeAdDialog;

import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SjwShellJobTest {

    @ClassRule
    @Rule
    public static final StandIn.Server server = new StandIn.Server("gamebox.vest", "sjw", "portal.flavor", "2").asProxy();
    private ActivityController<? extends Activity> home;

    /**
     * The SJW shell's build (its vest controller, flavour 2 from the settings): the start opens
     * MainSjwActivity, whose games tab shows its row of actions over the chosen games best rated
     * first; an action opens its list, BT's under its own title.
     */
    @Test
    public void theShellsStartOpensItsHomeWithTheChosenGames() throws Exception {
        home = StandIn.launchedHome();
        Activity shell = home.get();
        assertTrue(shell instanceof MainSjwActivity);
        View screen = shell.getWindow().getDecorView();
        StandIn.waitForText(shell, "星辰物语");

        // the row of actions is the list's first row, the games follow it
        assertEquals(Arrays.asList("星辰物语", "像素勇者", "剑影江湖"), StandIn.listedGames(screen).subList(1, 4));
        // the first game's row: its name and its line of text whole beside its icon, on the first screen
        View row = StandIn.row(screen, "星辰物语");
        Rect gameIcon = new Rect();
        Rect name = new Rect();
        Rect brief = new Rect();
        assertTrue(row.findViewById(R.id.ivGameIcon).getGlobalVisibleRect(gameIcon));
        assertTrue(StandIn.find(row, "星辰物语").getGlobalVisibleRect(name));
        assertTrue(StandIn.find(row, "回合制仙侠").getGlobalVisibleRect(brief));
        assertTrue(name.left >= gameIcon.right && brief.left >= gameIcon.right && brief.bottom <= gameIcon.bottom + name.height());
        assertEquals(StandIn.find(row, "回合制仙侠").getHeight(), brief.height());
        for (String action : Arrays.asList("加速", "网游", "BT", "破解", "GM")) {
            assertTrue(action, StandIn.onScreen(screen, action));
        }
        ImageView icon = ((View) StandIn.find(screen, "加速").getParent()).findViewById(R.id.imageView);
        StandIn.await(() -> icon.getDrawable() != null, screen);
        StandIn.screenshot(screen, "sjw-shell.png");
        // the ＋ in the tab bar's middle opens the panel whose ✕ stands where the ＋ is
        View plus = shell.findViewById(R.id.ivMenu);
        StandIn.tap(plus);
        View close = shell.findViewById(R.id.ivClose);
        assertTrue(close.isShown() && Math.abs(StandIn.left(close) + close.getWidth() / 2 - StandIn.left(plus) - plus.getWidth() / 2) <= 1
                && StandIn.top(close) + close.getHeight() / 2 == StandIn.top(plus) + plus.getHeight() / 2);

        StandIn.tap(StandIn.find(screen, "加速"));
        BtnSpeedupGameListActivity speedUp = StandIn.opened(shell, BtnSpeedupGameListActivity.class);
        StandIn.waitForText(speedUp, "铁壁三国");

        // BT lists its class under its own title, its sizes between the tabs and the list
        StandIn.tap(StandIn.find(screen, "BT"));
        BtnBtGameListActivity bt = StandIn.opened(shell, BtnBtGameListActivity.class);
        StandIn.waitForText(bt, "星辰物语");
        StandIn.waitForText(bt, "全部大小");
        assertEquals(Arrays.asList("BT"), StandIn.texts(bt.findViewById(R.id.toolbar)));
        assertTrue(StandIn.top(bt.tabLayout) < StandIn.top(bt.itemSize) && StandIn.top(bt.itemSize) < StandIn.top(bt.viewPager));
        StandIn.screenshot(bt.getWindow().getDecorView(), "sjw-bt.png");
    }

    /**
     * The games tab's new-games page: the new games' chart and the upcoming games on top, then
     * the games newest first under their day, whose first row begins on the first screen; shown
     * again after another page, and no more below the last game.
     */
    @Test
    public void theNewGamesPageShowsTheNewestGames() throws Exception {
        home = StandIn.launchedHome();
        Activity shell = home.get();
        View screen = shell.getWindow().getDecorView();
        StandIn.waitForText(shell, "星辰物语");

        StandIn.tap((View) StandIn.find(screen, shell.getString(R.string.new_game)).getParent());
        TabNewGameSjwFragment page = StandIn.await("the new-games page", () -> newGamesPage(shell));
        View list = page.getView();
        StandIn.await(() -> StandIn.listedGames(list).size() > 5, list);
        List<String> games = StandIn.listedGames(list);
        // the chart's and the reservations' rows carry no game of their own
        assertEquals(Arrays.asList("方块迷宫", "幻海奇缘", "远征列王"), games.subList(2, 5));
        assertTrue(StandIn.onScreen(screen, shell.getString(R.string.new_tour_list)));
        // the reservations' row shows each coming game's name under its icon
        assertTrue(StandIn.onScreen(screen, "山海异闻"));
        StandIn.screenshot(screen, "sjw-new-games.png");
        // below the chart and the reservations, the newest game's day heads the list
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(StandIn.onScreen(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvAddDate)));
        // the upcoming games' 更多, and the newest game's whole name on the first screen
        assertTrue(StandIn.onScreen(StandIn.find(rows, shell.getString(R.string.more))));
        TextView first = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvTitle);
        Rect shown = new Rect();
        assertTrue(first.getGlobalVisibleRect(shown) && shown.height() == first.getHeight());
        // 更多 lists the games open for reservation
        StandIn.tap(StandIn.find(rows, shell.getString(R.string.more)));
        BtnSubscribeGameActivity coming = StandIn.opened(shell, BtnSubscribeGameActivity.class);
        StandIn.waitForText(coming, "山海异闻");
        coming.finish();

        StandIn.tap((View) StandIn.find(screen, shell.getString(R.string.tab_category)).getParent());
        StandIn.tap((View) StandIn.find(screen, shell.getString(R.string.new_game)).getParent());
        assertTrue(StandIn.onScreen(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvAddDate)));
        page.onLoadMore();
        StandIn.await(() -> page.pageIndex == 3, list);
        assertEquals(games.size(), StandIn.listedGames(list).size());
    }

    /** The games tab's category page: a theme picked in its panel narrows the list to that theme's games. */
    @Test
    public void aThemePickedOnTheCategoryPageNarrowsItsGames() throws Exception {
        home = StandIn.launchedHome();
        Activity shell = home.get();
        View screen = shell.getWindow().getDecorView();
        StandIn.waitForText(shell, "星辰物语");

        StandIn.tap((View) StandIn.find(screen, shell.getString(R.string.tab_category)).getParent());
        TabCategorySjwFragment page = StandIn.await("the category page", () -> categoryPage(shell));
        View list = page.getView();
        StandIn.await(() -> StandIn.listedGames(list).contains("幻海奇缘"), list);
        BeanIdTitle theme = new BeanIdTitle();
        theme.setId("武侠");
        theme.setTitle("武侠");
        page.onThemeChanged(StandIn.views(list, CategoryPanel.class).get(0), theme);
        StandIn.await(() -> StandIn.listedGames(list).equals(Arrays.asList("剑影江湖")), list);
    }

    /** The mine tab, signed in: the user's gold, coins and coupons, from the balance also when shown again. */
    @Test
    public void theMineTabShowsTheUsersBalance() throws Exception {
        StandIn.signIn(StandIn.host());
        home = StandIn.launchedHome();
        Activity shell = home.get();
        View screen = shell.getWindow().getDecorView();
        StandIn.waitForText(shell, "星辰物语");

        StandIn.tap(shell.findViewById(R.id.rbTab5));
        TextView coupons = shell.findViewById(R.id.tvCouponSum);
        StandIn.await(() -> "0".contentEquals(coupons.getText()), screen);
        assertEquals("120", ((TextView) shell.findViewById(R.id.tvGoldNum)).getText().toString());
        assertEquals("6.00", ((TextView) shell.findViewById(R.id.tvPtbNum)).getText().toString());
        assertTrue(coupons.getGlobalVisibleRect(new Rect()));
        StandIn.screenshot(screen, "sjw-mine.png");

        coupons.setText("");
        StandIn.tap(shell.findViewById(R.id.rbTab1));
        StandIn.tap(shell.findViewById(R.id.rbTab5));
        StandIn.await(() -> "0".contentEquals(coupons.getText()), screen);

        // 充值记录 lists the user's payments
        StandIn.tap(shell.findViewById(R.id.layoutPay));
        StandIn.waitForText(StandIn.opened(shell, PayRecordListActivity.class), "订单号：P240615002");
    }

    /** The games tab, signed in: the first-coupon icon takes the new user's coupons once; back on the tab it stays hidden. */
    @Test
    public void theFirstCouponIconTakesTheCouponsOnce() throws Exception {
        StandIn.signIn(StandIn.host());
        home = StandIn.launchedHome();
        Activity shell = home.get();
        View screen = shell.getWindow().getDecorView();
        View icon = shell.findViewById(R.id.ivFirstReceiveCoupon);
        StandIn.await(icon::isShown, screen);
        StandIn.tap(icon);
        StandIn.tap(StandIn.waitForDialog(HomeAdDialog.class).findViewById(R.id.iv_close));
        icon.setVisibility(View.VISIBLE);
        StandIn.tap(shell.findViewById(R.id.rbTab5));
        StandIn.tap(shell.findViewById(R.id.rbTab1));
        StandIn.await(() -> !icon.isShown(), screen);
    }

    /** The trade tab: its top bar over the buy page, which lists the accounts on sale. */
    @Test
    public void theTradeTabListsTheAccountsOnSale() throws Exception {
        home = StandIn.launchedHome();
        Activity shell = home.get();
        View screen = shell.getWindow().getDecorView();
        StandIn.waitForText(shell, "星辰物语");

        StandIn.tap(shell.findViewById(R.id.rbTab2));
        StandIn.waitForText(shell, "方块迷宫 满级账号 全图鉴");
        assertTrue(StandIn.onScreen(screen, shell.getString(R.string.tab_buy_account)));
        assertTrue(StandIn.onScreen(screen, "方块迷宫 满级账号 全图鉴"));
        StandIn.screenshot(screen, "sjw-trade.png");
    }

    /**
     * The missions tab, signed in: its web view loads the missions page on the game host.
     */
    @Test
    public void theMissionsTabLoadsTheMissionsPage() throws Exception {
        StandIn.signIn(StandIn.host());
        home = StandIn.launchedHome();
        Activity shell = home.get();
        View screen = shell.getWindow().getDecorView();
        StandIn.waitForText(shell, "星辰物语");

        StandIn.tap(shell.findViewById(R.id.rbTab4));
        WebView page = StandIn.await("the missions page", () -> StandIn.views(screen, WebView.class).stream()
                .filter(web -> shadowOf(web).getLastLoadedUrl() != null).findFirst().orElse(null));
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("http://game.game-host.example/h5/mission/index", url);
        // the page fills the tab (a web view takes no size under Robolectric: its holder does)
        assertTrue(page.isShown() && StandIn.onScreen((View) page.getParent()));
        StandIn.screenshot(screen, "sjw-missions.png");
    }

    /** Recreated (turned), the shell shows one tab at a time: the tab then tapped covers no tab left from before. */
    @Test
    public void aRecreatedShellShowsOneTabAtATime() throws Exception {
        home = StandIn.launchedHome();
        StandIn.waitForText(home.get(), "星辰物语");
        home.recreate();
        FragmentActivity shell = (FragmentActivity) home.get();
        StandIn.tap(shell.findViewById(R.id.rbTab3));
        shell.getSupportFragmentManager().executePendingTransactions();
        int shown = 0;
        for (Fragment tab : shell.getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.layoutContainer && !tab.isHidden()) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    private static TabCategorySjwFragment categoryPage(Activity shell) {
        for (Fragment tab : ((FragmentActivity) shell).getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof TabCategorySjwFragment && page.getView() != null) {
                    return (TabCategorySjwFragment) page;
                }
            }
        }
        return null;
    }

    private static TabNewGameSjwFragment newGamesPage(Activity shell) {
        for (Fragment tab : ((FragmentActivity) shell).getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof TabNewGameSjwFragment && page.getView() != null) {
                    return (TabNewGameSjwFragment) page;
                }
            }
        }
        return null;
    }
}
