package com.a3733.gamebox.ui.gamehall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.anliqiang.AnliqiangActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The older home tab (app type 3): its top tabs and its recommended page's games with their download buttons. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    private ActivityController<MainActivity> screen;

    @Test
    public void appTypeThreeOpensTheOlderHomeWithItsGames() throws Exception {
        StandIn.startedApp();
        // the app type the start takes from the settings (configs.flavor)
        SharedPreferMagic.getInstance().setFlavor(3);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        View root = main.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(root, "星辰物语"), root);

        MainHomeTabFragment home = (MainHomeTabFragment) main.mTab1Fragment;
        assertEquals(3, home.tabLayout.getTabCount());
        assertEquals("推荐", home.tabLayout.getTabAt(0).getText().toString());
        assertTrue(StandIn.onScreen(root, "热门推荐"));
        // the page's games start below the home's top bar
        Rect game = new Rect();
        StandIn.find(root, "热门推荐").getGlobalVisibleRect(game);
        Rect bar = new Rect();
        home.llTop.getGlobalVisibleRect(bar);
        assertTrue(game.top >= bar.bottom);
        // the first game's download button whole on the screen; the page's floating entries clear of the rows' buttons
        DownloadButton download = StandIn.downloadButton(root, "1");
        Rect first = new Rect();
        assertTrue(download.getGlobalVisibleRect(first) && first.height() == download.getHeight());
        ViewGroup floating = root.findViewById(R.id.llWelfareEnter);
        for (DownloadButton shown : StandIn.views(root, DownloadButton.class)) {
            Rect button = new Rect();
            for (int i = 0; i < floating.getChildCount(); i++) {
                Rect entry = new Rect();
                if (shown.getGlobalVisibleRect(button) && floating.getChildAt(i).getGlobalVisibleRect(entry)) {
                    assertTrue(entry + " over " + button, !Rect.intersects(entry, button));
                }
            }
        }
        // at the page's foot its UP block: the players' recommendations
        View list = StandIn.find(root, "热门推荐");
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        RecyclerView page = (RecyclerView) list;
        page.scrollToPosition(page.getAdapter().getItemCount() - 1);
        StandIn.await(() -> StandIn.onScreen(root, "关卡设计很巧妙，适合碎片时间。"), root);
        // its 查看更多 opens the 玩家推荐 wall with its first row whole below the header picture
        StandIn.tap(StandIn.shown(root, "查看更多"));
        View wall = StandIn.opened(main, AnliqiangActivity.class).getWindow().getDecorView();
        StandIn.await(() -> StandIn.find(wall, "关卡设计很巧妙，适合碎片时间。") != null, wall);
        assertTrue(StandIn.whole(StandIn.row(wall, "关卡设计很巧妙，适合碎片时间。")));
    }

}
