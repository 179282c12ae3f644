package com.a3733.cwbgamebox.ui.home.simulator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.a3733.cwbgamebox.widget.dialog.DownloadSmltDialog;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.magic.SimulatorPluginMagic;
import com.fenteza.lib.FenteZaCore;
import com.fenteza.lib.core.env.BEnvironment;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Emulator games: the emulator zone (new games, a tab per category), which a link naming it opens
 * (no screen of the app opens it); a zone game's page lists the game's saved games in its archive
 * tab, and starting play fetches the emulator plugin up to the sandbox engine, which is not
 * available here.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulatorJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aLinkNamingTheZoneOpensItsNewGamesAndCategories() throws Exception {
        StandIn.startedApp();
        SimulatorZoneActivity zone = Robolectric.buildActivity(SimulatorZoneActivity.class,
                StandIn.linkedScreen(SimulatorZoneActivity.class)).setup().get();
        View screen = zone.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(screen, "像素勇者"), screen);
        assertTrue(StandIn.onScreen(screen, "模拟器新游"));
        assertTrue(StandIn.onScreen(screen, "街机三国志"));
        // a tab for each category with games, the first one's games listed
        assertTrue(StandIn.onScreen(screen, "红白机") && StandIn.onScreen(screen, "街机") && StandIn.onScreen(screen, "掌机"));
        StandIn.await(() -> StandIn.listedGames(zone.viewPager).contains("像素勇者"), screen);
        assertFalse(StandIn.listedGames(zone.viewPager).contains("街机三国志"));
        // an emulator game of class 40 is listed with those of class 140
        StandIn.tapTab(StandIn.find(screen, "掌机"));
        StandIn.await(() -> StandIn.onScreen(screen, "口袋精灵 改版"), screen);
    }

    @Test
    public void aZoneGamesPageListsItsSavesAndStartsPlay() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        // the start fetches the emulator plugin's settings (SplashActivity)
        SimulatorPluginMagic.INSTANCE.fetchLastVersion(host);
        SimulatorZoneActivity zone = Robolectric.buildActivity(SimulatorZoneActivity.class,
                StandIn.linkedScreen(SimulatorZoneActivity.class)).setup().get();
        View zoneScreen = zone.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(zoneScreen, "像素勇者"), zoneScreen);
        StandIn.tap(StandIn.row(zoneScreen, "像素勇者"));
        SimulatorGameDetailActivity page = StandIn.opened(zone, SimulatorGameDetailActivity.class);
        View screen = page.getWindow().getDecorView();
        StandIn.await(() -> StandIn.find(screen, "模拟器存档") != null, screen);
        StandIn.tapTab(StandIn.find(screen, "模拟器存档"));
        StandIn.await(() -> StandIn.onScreen(screen, "第三关 存档") && StandIn.onScreen(screen, "隐藏关 存档"), screen);
        assertTrue(StandIn.onScreen(screen, "华为玩家"));
        // the user's own save carries the sign, another's doesn't
        assertTrue(StandIn.texts(StandIn.row(screen, "第三关 存档")).contains("我的"));
        assertFalse(StandIn.texts(StandIn.row(screen, "隐藏关 存档")).contains("我的"));

        // play: the plugin is downloaded from the stand-in and handed to the sandbox engine
        ShadowLog.clear();
        StandIn.tap(page.findViewById(com.zhekouo.yyx.R.id.llStart));
        StandIn.await(() -> ShadowLog.getLogsForTag("SandboxMagic").stream()
                .anyMatch(log -> FenteZaCore.NOT_AVAILABLE.equals(log.msg)));
        // the plugin's download showed its progress, and closed once the engine was handed the plugin
        DownloadSmltDialog download = SimulatorPluginMagic.INSTANCE.getDownloadDialog();
        assertTrue(ShadowDialog.getShownDialogs().contains(download) && !download.isShowing());
    }

    /** A local save overwritten in the emulator while the game's page was left shows as it now is when the page comes back. */
    @Test
    public void aSaveOverwrittenWhileThePageWasLeftShowsOnItsReturn() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        // the emulator's own save database, as the sandbox engine keeps it
        File file = new File(BEnvironment.i(SimulatorPluginMagic.INSTANCE.getPackageName(), 0), "databases/NES_DB.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase saves = SQLiteDatabase.openOrCreateDatabase(file, null);
        saves.execSQL("create table nes_save (systemId text, gameId text, indexs integer, name text, saveFile text,"
                + " iconFile text, iconUrl text, data integer, isCloudSave integer, backupId integer)");
        saves.execSQL("insert into nes_save values ('1', '9', 1, '森林 存档', null, null, null, 1714000000000, 0, 0)");
        SimulatorZoneActivity zone = Robolectric.buildActivity(SimulatorZoneActivity.class,
                StandIn.linkedScreen(SimulatorZoneActivity.class)).setup().get();
        View zoneScreen = zone.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(zoneScreen, "像素勇者"), zoneScreen);
        StandIn.tap(StandIn.row(zoneScreen, "像素勇者"));
        ActivityController<SimulatorGameDetailActivity> page = StandIn.openedController(zone, SimulatorGameDetailActivity.class);
        View screen = page.get().getWindow().getDecorView();
        StandIn.await(() -> StandIn.find(screen, "模拟器存档") != null, screen);
        StandIn.tapTab(StandIn.find(screen, "模拟器存档"));
        StandIn.await(() -> StandIn.onScreen(screen, "森林 存档"), screen);

        // the same slot saved again in the emulator, then the page comes back
        page.pause();
        saves.execSQL("update nes_save set name = '城堡 存档', data = 1715000000000");
        saves.close();
        page.resume();
        StandIn.await(() -> StandIn.find(screen, "模拟器存档") != null, screen);
        StandIn.tapTab(StandIn.find(screen, "模拟器存档"));
        StandIn.await(() -> StandIn.onScreen(screen, "城堡 存档"), screen);
    }
}
