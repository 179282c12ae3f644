/*
 * A Robolectric test seeds the click-point database with two saved configurations and registers
 * one launchable game package. It then drives MainActivity's tabs by clicking them and checks what
 * is listed, launched, stored in preferences and shown as a toast. The database singleton carries
 * these rows through the whole test. Order matters: the game is launched from the app list before
 * the clicker page saves, and the test expects the new config to be stored under that game's
 * package. The package test.portal.gone is never registered, so launching its config takes the
 * failure path.
 */
package com.brireren.aizuhao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.api.StandIn;
import com.brireren.aizuhao.YXLDQApp;
import com.brireren.aizuhao.base.ClickPointInfo;
import com.brireren.aizuhao.base.PointInfo;
import com.brireren.aizuhao.db.ClickPointDatabase;
import com.brireren.aizuhao.db.ClickPointDb;
import com.zhekouo.yyx.R;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric creates YXLDQApp as the application, so anything it sets up in onCreate is in place
 * before MainActivity is built.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YXLDQApp.class)
public class SavedClickPointsFragmentTest {

    @After
    public void closeDatabase() {
        // Closing comes before destroyInstance, so the connection closed is the one this test
        // used, and the next test starts from a new singleton.
        ClickPointDatabase.getInstance().close();
        ClickPointDatabase.destroyInstance();
    }

    /** The auto-clicker opens on its three pages; a game started from the app list gets the config made next on the clicker page; it and two saved ones are listed on the saved-config page; one starts its game and is remembered, one whose game is gone says so. */
    @Test
    public void savedConfigsAreListedAndLaunchTheirGame() throws Exception {
        // The first seeded config belongs to the game that gets installed below.
        ClickPointDb.getInstance().saveClickPoint(config("每日签到", "test.portal.xingchen", "星辰物语"));
        // This package is never added to the package manager, so launching this config later has
        // nothing to start.
        ClickPointDb.getInstance().saveClickPoint(config("自动挂机", "test.portal.gone", "已卸载游戏"));
        ComponentName game = new ComponentName("test.portal.xingchen", "test.portal.xingchen.MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Adds the activity and its MAIN/LAUNCHER filter, so a launcher query for
        // test.portal.xingchen resolves to this component; the first seeded config and the app
        // list rely on that.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(game, launcher);

        // setup() runs create, start and resume, so the tabs exist and can be clicked straight
        // away.
        MainActivity host = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        View root = host.getWindow().getDecorView();
        for (String tab : List.of("连点器", "应用列表", "点位")) {
            assertTrue(tab, StandIn.find(root, tab).getGlobalVisibleRect(new Rect()));
        }

        // the game picked on the app list (started from there) is the one the clicker's config is for
        host.findViewById(R.id.tabAppList).performClick();
        // The app list may fill in after the click, so the test waits for the game's name before
        // using its row.
        StandIn.await(() -> StandIn.find(root, "星辰物语") != null, root);
        ((View) StandIn.find(root, "星辰物语").getParent()).findViewById(R.id.btnLaunch).performClick();
        assertEquals(game, shadowOf(host).getNextStartedActivity().getComponent());
        host.findViewById(R.id.tab_clicker).performClick();
        StandIn.await(() -> root.findViewById(R.id.ivFloatAddPoint) != null, root);
        root.findViewById(R.id.ivFloatAddPoint).performClick();
        root.findViewById(R.id.ivFloatSave).performClick();
        // Two configs are already saved in all, but only 每日签到 is for this package, so the expected
        // 2 counts this game's configs alone.
        assertEquals("已保存: 配置2", StandIn.toast()); // the game's second config
        // The stored package can only have come from the app-list launch above, because the
        // clicker page was never given one.
        assertEquals("test.portal.xingchen", ClickPointDb.getInstance().getClickPointByName("配置2").getPackageName());
        // the app list names it under the game
        host.findViewById(R.id.tabAppList).performClick();
        StandIn.await(() -> StandIn.onScreen(root, "配置2"), root);

        host.findViewById(R.id.tabSavedClickPoints).performClick();
        // Three rows are expected: the two seeded configs plus 配置2, whose game is gone or not.
        StandIn.await(() -> host.findViewById(R.id.rvSavedClickPoints) != null
                && ((RecyclerView) host.findViewById(R.id.rvSavedClickPoints)).getChildCount() == 3, root);
        RecyclerView list = host.findViewById(R.id.rvSavedClickPoints);
        List<String> shown = StandIn.texts(list);
        // Each row shows both a config name and its app name, so both kinds of text are checked.
        assertTrue(shown.toString(), shown.containsAll(List.of("配置2", "每日签到", "星辰物语", "自动挂机", "已卸载游戏")));
        assertTrue(StandIn.row(list, "每日签到").getGlobalVisibleRect(new Rect()));

        assertTrue(StandIn.texts(StandIn.row(list, "配置2")).contains("星辰物语"));
        StandIn.row(list, "配置2").findViewById(R.id.btnLaunch).performClick();
        assertEquals(game, shadowOf(host).getNextStartedActivity().getComponent());

        // Besides starting the game, a launch records the config's name under LAST_USED_CONFIG_KEY
        // in the fragment's preferences.
        StandIn.row(list, "每日签到").findViewById(R.id.btnLaunch).performClick();
        assertEquals(game, shadowOf(host).getNextStartedActivity().getComponent());
        assertEquals("每日签到", host.getSharedPreferences(SavedClickPointsFragment.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(SavedClickPointsFragment.LAST_USED_CONFIG_KEY, null));

        StandIn.row(list, "自动挂机").findViewById(R.id.btnLaunch).performClick();
        // The toast names the package that failed, which is how a missing game is reported instead
        // of a started activity.
        assertEquals("无法启动应用: test.portal.gone", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a config holding a single point at (100, 200); the test relies only on its name,
     * package and app name.
     */
    private static ClickPointInfo config(String name, String packageName, String appName) {
        PointInfo point = new PointInfo();
        point.setX(100);
        point.setY(200);
        ClickPointInfo info = new ClickPointInfo();
        info.setName(name);
        info.setPackageName(packageName);
        info.setAppName(appName);
        info.setPoints(Collections.singletonList(point));
        return info;
    }
}
