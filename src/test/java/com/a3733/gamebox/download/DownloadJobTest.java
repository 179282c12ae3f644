package com.a3733.gamebox.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.a3733.cwbgamebox.ui.home.NewAppManagerActivity;
import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.okserver.download.DownloadManager;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.manage.DownloadFragment;

import cn.melsavio.libraries.util.ActivityUtils;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import portalserver.PortalServer;

/**
 * The download button of a game's page starts its download, which the app manager lists; the
 * package arrives from the address the page hands out, passes the app's package check and goes to
 * the system installer.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void theDetailsDownloadButtonDownloadsTheGameAndAsksToInstallIt() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity host = StandIn.startedApp();
        BeanGame card = new BeanGame();
        card.setId("2");
        card.setClassid("107");
        GameDetailActivity.start(host, card);
        CommonGameDetail2Activity detail = StandIn.opened(host, CommonGameDetail2Activity.class);
        StandIn.await(() -> StandIn.downloadButton(detail.getWindow().getDecorView(), "2") != null);
        StandIn.downloadButton(detail.getWindow().getDecorView(), "2").performClick();
        // the device is not on Wi-Fi: the app asks first
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        NewAppManagerActivity manager = Robolectric.buildActivity(NewAppManagerActivity.class).setup().get();
        View downloads = manager.pagerAdapter.getItem(2).getView();
        StandIn.await(() -> StandIn.listedGames(downloads).contains("铁壁三国"));

        StandIn.await(() -> DownloadMagic.getInstance().getDownloadInfoById("2").getState() == 5);
        File apk = new File(DownloadMagic.getInstance().getDownloadInfoById("2").getTargetPath());
        assertEquals("test.portal.tiebi", detail.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0).packageName);
        // the finished download installs itself (the auto-install setting is on by default), once its
        // certificate check has run
        Intent install = StandIn.await("the installer opened", () -> shadowOf(detail).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // a visitor's manager (its 预约 tab asked too) sends nobody to sign in
        StandIn.await(() -> StandIn.find(downloads, "铁壁三国") != null, downloads);
        assertNull(shadowOf(detail).getNextStartedActivity());
        // the finished download stands in the manager's download tab: its name and its button on screen
        assertTrue(StandIn.find(downloads, "铁壁三国").getGlobalVisibleRect(new Rect()));
        assertTrue(StandIn.downloadButton(downloads, "2").getGlobalVisibleRect(new Rect()));

        // installed: the game's page, opened again, offers to open the game
        PackageInfo installed = detail.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        shadowOf(detail.getPackageManager()).installPackage(installed);
        GameDetailActivity.start(host, card);
        CommonGameDetail2Activity again = StandIn.opened(host, CommonGameDetail2Activity.class);
        View page = again.getWindow().getDecorView();
        StandIn.await(() -> StandIn.downloadButton(page, "2") != null
                && StandIn.texts(StandIn.downloadButton(page, "2")).contains("打开"), page);
        assertTrue(StandIn.onScreen(page, "打开"));
    }

    /** The app manager opened as the download icons open it, naming no page, shows its download page. */
    @Test
    public void theAppManagerOpensOnItsDownloadPage() throws Exception {
        Activity host = StandIn.startedApp();
        ActivityUtils.startActivity(host, AppManagerActivity.class);
        AppManagerActivity manager = StandIn.opened(host, AppManagerActivity.class);
        assertTrue(manager.pagerAdapter.getItem(manager.viewPager.getCurrentItem()) instanceof DownloadFragment);
    }

    /** A download paused while it waits for a free slot, and resumed before it gets one, runs to the end. */
    @Test
    public void aDownloadPausedAndResumedWhileWaitingRunsToTheEnd() throws Exception {
        DownloadManager manager = new DownloadManager();
        CountDownLatch slotsBusy = new CountDownLatch(1);
        for (int i = 0; i < DownloadManager.MAX_RUNNING; i++) {
            manager.executor.execute(() -> {
                try {
                    slotsBusy.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        DownloadInfo info = new DownloadInfo();
        info.setId("2");
        info.setUrl("http://api." + PortalServer.DOMAIN + ":" + server.port() + "/download/test.portal.tiebi.apk");
        info.setFolder(RuntimeEnvironment.getApplication().getFilesDir().getPath());
        info.setFileName("tiebi.apk");
        manager.addTask(info, null, null);
        manager.pauseTask("2");
        manager.startTask("2");
        slotsBusy.countDown();

        StandIn.await(() -> info.getState() == DownloadInfo.FINISH);
        assertTrue(new File(info.getTargetPath()).length() > 0);
    }

    /** 删除全部 on the app manager's download page, confirmed: the download and its package are gone. */
    @Test
    public void deleteAllRemovesTheDownloadsAndTheirPackages() throws Exception {
        DownloadInfo info = new DownloadInfo();
        info.setId("2");
        info.setUrl("http://api." + PortalServer.DOMAIN + ":" + server.port() + "/download/test.portal.tiebi.apk");
        info.setFolder(RuntimeEnvironment.getApplication().getFilesDir().getPath());
        info.setFileName("tiebi.apk");
        DownloadMagic.getInstance().downloadManager.addTask(info, null, null);
        StandIn.await(() -> info.getState() == DownloadInfo.FINISH);
        File apk = new File(info.getTargetPath());
        assertTrue(apk.exists());

        Activity host = StandIn.startedApp();
        ActivityUtils.startActivity(host, AppManagerActivity.class);
        AppManagerActivity manager = StandIn.opened(host, AppManagerActivity.class);
        View downloads = manager.pagerAdapter.getItem(manager.viewPager.getCurrentItem()).getView();
        StandIn.tap(downloads.findViewById(R.id.btnDelAll));
        StandIn.waitForDialog(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.settle();
        assertNull(DownloadMagic.getInstance().getDownloadInfoById("2"));
        assertFalse(apk.exists());
    }
}
