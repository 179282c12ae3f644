package com.a3733.gamebox.okserver.download.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.okserver.listener.BaseDownloadListener;
import com.blankj.utilcode.util.Utils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** A download task's state survives a restart: DownloadMagic.updateDownloadInfo saves it, DownloadButton reads it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadDBManagerTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        DownloadDBManager.INSTANCE.helper = null;
    }

    @Test
    public void taskStateIsKeptAndUpdatedInPlace() {
        DownloadInfo info = new DownloadInfo();
        info.setId("101");
        info.setUrl("http://127.0.0.1/g.apk");
        info.setFolder("/data/dl");
        info.setFileName("101_3.apk");
        DownloadInfo.Extra extra = new DownloadInfo.Extra();
        extra.setPackageName("com.example.game");
        extra.setVersionCode(3);
        extra.setSandboxDownload(1);
        info.setExtra(extra);
        info.setListener(new BaseDownloadListener() {
        });
        info.setState(DownloadInfo.DOWNLOADING);
        info.setTotalLength(1000);
        info.setDownloadLength(400);
        DownloadDBManager.INSTANCE.update(info);

        DownloadInfo other = new DownloadInfo();
        other.setId("202");
        DownloadDBManager.INSTANCE.update(other);

        info.setState(DownloadInfo.FINISH);
        info.setDownloadLength(1000);
        DownloadDBManager.INSTANCE.update(info);

        List<DownloadInfo> all = DownloadDBManager.INSTANCE.getAll();
        assertEquals(2, all.size());
        DownloadInfo back = all.get(0);
        assertEquals("101", back.getGameId());
        assertEquals(DownloadInfo.FINISH, back.getState());
        assertEquals(1000, back.getDownloadLength());
        assertEquals("/data/dl/101_3.apk", back.getTargetPath());
        assertEquals("com.example.game", back.getPackageName());
        assertEquals(true, back.isSandboxDownload());
        assertNull(back.getListener());

        DownloadDBManager.INSTANCE.delete("101");
        assertEquals("202", DownloadDBManager.INSTANCE.getAll().get(0).getId());
    }
}
