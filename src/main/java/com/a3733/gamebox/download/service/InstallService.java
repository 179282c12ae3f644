package com.a3733.gamebox.download.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.a3733.gamebox.download.DownloadMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.okserver.download.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

import java.io.File;

/**
 * Started by the "install now" action of a finished download's notification (extra "game_id"):
 * installs that task's package, through DownloadMagic's checks when a screen of the app is open,
 * else with the system installer.
 */
public class InstallService extends Service {

    public static final String EXTRA_GAME_ID = "game_id";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String gameId = intent != null ? intent.getStringExtra(EXTRA_GAME_ID) : null;
        DownloadInfo info = gameId != null ? DownloadManager.getInstance().getTask(gameId) : null;
        if (info != null && info.getState() == DownloadInfo.FINISH) {
            File file = new File(info.getTargetPath());
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                DownloadMagic.installApk(activity, file, info);
            } else if (file.isFile()) {
                AppUtils.installApp(file);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
