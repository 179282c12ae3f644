package com.a3733.gamebox.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Environment;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.okserver.download.db.DownloadDBManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A game's package fetched as DownloadMagic starts it (DownloadManager over OkHttp), its finish
 * kept in the download database across a restart; a damaged package the auto-install finds is
 * removed for good.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadMagicTest {

    private final byte[] apk = new byte[300_000];
    private HttpServer files;
    private Activity activity;

    @Before
    public void serveThePackage() throws Exception {
        new Random(7).nextBytes(apk);
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        files.start();
        StandIn.restart();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        files.stop(0);
    }

    @Test
    public void aFinishedDownloadIsKeptAndADamagedOneRemovedAcrossARestart() throws Exception {
        SharedPreferMagic.getInstance().setAutoInstall(false);
        download("3");
        StandIn.await(() -> DownloadDBManager.INSTANCE.get("3").getState() == DownloadInfo.FINISH);
        StandIn.restart();
        DownloadInfo task = DownloadMagic.getInstance().getDownloadInfoById("3");
        assertEquals(DownloadInfo.FINISH, task.getState());
        assertEquals(apk.length, task.getDownloadLength());
        assertEquals("test.portal.3", task.getPackageName());
        assertArrayEquals(apk, Files.readAllBytes(Paths.get(task.getTargetPath())));

        SharedPreferMagic.getInstance().setAutoInstall(true);
        download("4");
        StandIn.await(() -> "安装包已损坏".equals(ShadowToast.getTextOfLatestToast()));
        String path = DownloadDBManager.INSTANCE.get("3").getFolder() + "4_310.apk";
        StandIn.restart();
        assertNull(DownloadMagic.getInstance().getDownloadInfoById("4"));
        assertFalse(new File(path).exists());
    }

    private void download(String id) {
        BeanGame game = new BeanGame();
        game.setId(id);
        game.setPackageName("test.portal." + id);
        game.setVersionCode(310);
        game.setDownA("http://localhost:" + files.getAddress().getPort() + "/" + id + ".apk");
        DownloadMagic.getInstance().downloadGame(activity, game);
    }
}
