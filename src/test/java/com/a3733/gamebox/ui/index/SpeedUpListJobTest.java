package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.index.mod.ModGameListActivity;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.a3733.gamebox.util.ActionUtils;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The speed-up list (action 1009) shows the games with a speed-up version, hottest first, under
 * its row of orders and sizes; the sizes open when 全部大小 is tapped. The MOD list (action 1019)
 * has the same row over its games, each game on one line beside its download button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpeedUpListJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void theSpeedUpListShowsTheSpeedUpGames() throws Exception {
        Activity host = StandIn.startedApp();
        BeanAction action = new BeanAction();
        action.setActionCode(1009);
        ActionUtils.dispatchAction(host, action);
        BtnSpeedupGameListActivity screen = StandIn.opened(host, BtnSpeedupGameListActivity.class);
        StandIn.await(() -> screen.pagerAdapter != null && screen.pagerAdapter.getCount() == 2
                && screen.pagerAdapter.getItem(0).getView() != null);
        View hot = screen.pagerAdapter.getItem(0).getView();
        StandIn.await(() -> !StandIn.listedGames(hot).isEmpty());
        assertEquals(List.of("铁壁三国", "剑影江湖", "远征列王"), StandIn.listedGames(hot));

        // 最热/最新 and 全部大小 over the list, the sizes shut until 全部大小 is tapped
        View shown = screen.getWindow().getDecorView();
        assertTrue(StandIn.onScreen(shown, "最新") && StandIn.onScreen(shown, "全部大小"));
        assertTrue(StandIn.top(screen.rgTab) < StandIn.top(screen.viewPager));
        assertTrue(StandIn.top(screen.itemSize) < StandIn.top(screen.viewPager));
        assertFalse(screen.sizeFilter.isShown());
        StandIn.tap(StandIn.find(shown, "全部大小"));
        assertTrue(StandIn.onScreen(shown, "200MB以下"));
        StandIn.screenshot(shown, "speed-up-sizes.png");
    }

    @Test
    public void theModListShowsItsOrdersAndSizesAboveItsRows() throws Exception {
        StandIn.startedApp();
        ModGameListActivity screen = StandIn.opened(StandIn.tapHomeEntry("MOD游戏"), ModGameListActivity.class);
        StandIn.await(() -> screen.pagerAdapter != null && screen.pagerAdapter.getCount() == 2
                && screen.pagerAdapter.getItem(0).getView() != null);
        View hot = screen.pagerAdapter.getItem(0).getView();
        StandIn.await(() -> StandIn.listedGames(hot).size() == 2);
        View shown = screen.getWindow().getDecorView();
        StandIn.frame(shown);

        // 最热/最新 and 全部大小 over the rows, both rows whole on the screen, 下载 beside the name
        View first = StandIn.row(hot, StandIn.listedGames(hot).get(0));
        View second = StandIn.row(hot, StandIn.listedGames(hot).get(1));
        assertTrue(StandIn.whole(first) && StandIn.whole(second));
        StandIn.assertDownloadBesideName(shown, StandIn.listedGames(hot).get(0));
        assertTrue(StandIn.top(StandIn.shown(shown, "最新")) < StandIn.top(first));
        assertTrue(StandIn.top(StandIn.shown(shown, "全部大小")) < StandIn.top(first));
        StandIn.screenshot(shown, "mod-list.png");

        // the sizes shut until 全部大小 is tapped, the chosen one marked
        assertFalse(StandIn.onScreen(shown, "200MB以下"));
        StandIn.tap(StandIn.find(shown, "全部大小"));
        TextView chosen = StandIn.shown(shown, "全部大小");
        TextView other = StandIn.shown(shown, "200MB以下");
        assertTrue(chosen.isSelected() && chosen.getCurrentTextColor() != other.getCurrentTextColor());
        StandIn.screenshot(shown, "mod-sizes.png");

        // a row opens its UP resource page, whose 简介 card reads the game's UP and their counts
        StandIn.tap(first);
        UpGameDetailActivity page = StandIn.opened(screen, UpGameDetailActivity.class);
        StandIn.waitForText(page, "华为玩家");
        assertTrue(StandIn.texts(page).containsAll(List.of("0关注", "1粉丝")));
    }
}
