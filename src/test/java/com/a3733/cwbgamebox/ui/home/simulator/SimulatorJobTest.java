package com.a3733.cwbgamebox.ui.home.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.cwbgamebox.bean.BeanSimulator;
import com.a3733.cwbgamebox.event.MainTabCheckEvent;
import com.a3733.cwbgamebox.widget.dialog.DownloadSmltDialog;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.magic.SimulatorPluginMagic;
import com.a3733.gamebox.ui.MainActivity;
import com.fenteza.lib.FenteZaCore;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Emulator games: the games tab's emulator list leads, from its empty state, to the emulator zone
 * (new games, a tab per category); a zone game's page lists the game's saved games in its archive
 * tab, and starting play fetches the emulator plugin up to the sandbox engine, which is not
 * available here.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulatorJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    private ActivityController<MainActivity> main;

    /** Left open, the main screen would take the next test's tab event. */
    @After
    public void closeTheMainScreen() {
        if (main != null) {
            main.destroy();
        }
    }

    @Test
    public void theEmulatorListLeadsToTheZone() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        RxBus.getDefault().post(new MainTabCheckEvent(MainActivity.TAB_GAME));
        View root = main.get().getWindow().getDecorView();
        StandIn.waitForText(main.get(), "模拟器");
        tapTab(StandIn.find(root, "模拟器"));
        StandIn.waitForText(main.get(), "暂无玩过的模拟器游戏");
        // the games tab's page shows under its tab strip on the phone-sized screen
        StandIn.await(() -> StandIn.onScreen(root, "去游戏库逛逛"), root);
        StandIn.tap(StandIn.find(root, "去游戏库逛逛"));

        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SimulatorZoneActivity.class.getName(), next.getComponent().getClassName());
        SimulatorZoneActivity zone = Robolectric.buildActivity(SimulatorZoneActivity.class, next).setup().get();
        View screen = zone.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(screen, "像素勇者"), screen);
        assertTrue(StandIn.onScreen(screen, "模拟器新游"));
        assertTrue(StandIn.onScreen(screen, "街机三国志"));
        // a tab for each category with games, the first one's games listed
        assertTrue(StandIn.onScreen(screen, "红白机") && StandIn.onScreen(screen, "街机") && StandIn.find(screen, "掌机") == null);
        StandIn.await(() -> StandIn.listedGames(zone.viewPager).contains("像素勇者"), screen);
        assertFalse(StandIn.listedGames(zone.viewPager).contains("街机三国志"));
    }

    @Test
    public void aZoneGamesPageListsItsSavesAndStartsPlay() throws Exception {
        StandIn.pointApp(server.get());
        Activity host = StandIn.host();
        StandIn.loadSettings(host);
        StandIn.signIn(host);
        // the start fetches the emulator plugin's settings (SplashActivity)
        SimulatorPluginMagic.INSTANCE.fetchLastVersion(host);
        SimulatorZoneActivity zone = Robolectric.buildActivity(SimulatorZoneActivity.class,
                new Intent(host, SimulatorZoneActivity.class)).setup().get();
        View zoneScreen = zone.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(zoneScreen, "像素勇者"), zoneScreen);
        StandIn.tap(StandIn.row(zoneScreen, "像素勇者"));
        Intent next = shadowOf(zone).getNextStartedActivity();
        assertEquals(SimulatorGameDetailActivity.class.getName(), next.getComponent().getClassName());

        SimulatorGameDetailActivity page = Robolectric.buildActivity(SimulatorGameDetailActivity.class, next).setup().get();
        View screen = page.getWindow().getDecorView();
        StandIn.await(() -> StandIn.find(screen, "模拟器存档") != null, screen);
        tapTab(StandIn.find(screen, "模拟器存档"));
        StandIn.await(() -> StandIn.onScreen(screen, "第三关 存档") && StandIn.onScreen(screen, "隐藏关 存档"), screen);
        assertTrue(StandIn.onScreen(screen, "华为玩家"));
        // the user's own save carries the sign, another's doesn't
        assertTrue(StandIn.texts(StandIn.row(screen, "第三关 存档")).contains("我的"));
        assertFalse(StandIn.texts(StandIn.row(screen, "隐藏关 存档")).contains("我的"));

        // the emulator deletes the user's own save; another's stays
        StandIn.Answer<BeanSimulator.DeleteBeanData> other = new StandIn.Answer<>();
        HttpApi.getInstance().deleteSimulatorArchive(page, 2, other);
        assertEquals(Integer.valueOf(0), other.await().code);
        StandIn.Answer<BeanSimulator.DeleteBeanData> own = new StandIn.Answer<>();
        HttpApi.getInstance().deleteSimulatorArchive(page, 1, own);
        assertEquals(Integer.valueOf(1), own.await().code);
        SimulatorSaveFragment saves = (SimulatorSaveFragment) page.pagerAdapter.getItem(page.pagerAdapter.getCount() - 1);
        saves.onRefresh();
        StandIn.await(() -> StandIn.find(screen, "第三关 存档") == null, screen);
        assertTrue(StandIn.onScreen(screen, "隐藏关 存档"));

        // play: the plugin is downloaded from the stand-in and handed to the sandbox engine
        ShadowLog.clear();
        StandIn.tap(page.findViewById(com.zhekouo.yyx.R.id.llStart));
        StandIn.await(() -> ShadowLog.getLogsForTag("SandboxMagic").stream()
                .anyMatch(log -> FenteZaCore.NOT_AVAILABLE.equals(log.msg)));
        // the plugin's download showed its progress, and closed once the engine was handed the plugin
        DownloadSmltDialog download = SimulatorPluginMagic.INSTANCE.getDownloadDialog();
        assertTrue(ShadowDialog.getShownDialogs().contains(download) && !download.isShowing());
    }

    /** A user's tap on the tab that shows the text. */
    private static void tapTab(TextView title) {
        View view = title;
        while (!(view instanceof TabLayout.TabView)) {
            view = (View) view.getParent();
        }
        StandIn.tap(view);
    }

}
