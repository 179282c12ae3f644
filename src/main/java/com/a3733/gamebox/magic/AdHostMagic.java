/*
 * Decides what a game's download button does: isDownloadAppInstalled and checkAppInstalled test
 * the game's package name with AppUtils, openDownloadApp launches that package, and startDownload
 * hands the game to DownloadMagic. Listeners live in one static list shared by every caller, and
 * adding a listener ignores null and duplicates. Of the five listener methods, only onStart2 is
 * called from this class.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadMagic;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The "download" button of games offered through the ad host: opens the game when it is
 * installed, else downloads it through the app's own downloads and tells the registered
 * DownloadStateListeners that a download started.
 */
public class AdHostMagic {

    /**
     * The copy-on-write list lets startDownload iterate over a snapshot while listeners are added
     * or removed, even from inside onStart2, without a ConcurrentModificationException.
     */
    public static final List<DownloadStateListener> listeners = new CopyOnWriteArrayList<>();

    public interface DownloadStateListener {
        void onStart2();

        void onSuccess2();

        void onProgress();

        void onPause();

        void onFailed2();
    }

    public static void addDownloadStateListener(DownloadStateListener listener) {
        // contains compares with equals, so a listener added twice is still called only once per
        // download start.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeDownloadStateListener(DownloadStateListener listener) {
        listeners.remove(listener);
    }

    public static boolean isDownloadAppInstalled(Context context, BeanGame game) {
        // Returns false for a null game or an empty package name, so AppUtils is never asked about
        // an empty package.
        return game != null && !TextUtils.isEmpty(game.getPackageName()) && AppUtils.isAppInstalled(game.getPackageName());
    }

    public static boolean checkAppInstalled(Context context, BeanGame game) {
        return isDownloadAppInstalled(context, game);
    }

    public static void openDownloadApp(BeanGame game) {
        if (game == null || TextUtils.isEmpty(game.getPackageName())) {
            return;
        }
        Context context = Utils.getApp();
        // getLaunchIntentForPackage gives null when the package is not installed or has no
        // launcher activity; in that case nothing is started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(game.getPackageName());
        if (intent != null) {
            // Starting from the application context rather than an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void startDownload(Activity activity, BeanGame game) {
        if (activity == null || game == null) {
            return;
        }
        DownloadMagic.getInstance().downloadGame(activity, game);
        // Each listener gets onStart2 after downloadGame returns.
        for (DownloadStateListener listener : listeners) {
            listener.onStart2();
        }
    }
}
