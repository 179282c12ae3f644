/*
 * Manages the log directory: emptying it, keeping only the newest six files, and zipping them for
 * upload. trimAndArchiveLogs trims on the calling thread, zips and uploads on a new thread, then
 * posts success to the listener on the main looper. The two wrapper methods differ only in whether
 * a listener is passed.
 */
package app.vpn;

import android.os.Handler;
import android.os.Looper;

import com.zx.a2_quickfox.provider.LogListener;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;

import api.ServerApi;

public class LogFileManager {
    /**
     * Deletes only direct entries; File.delete fails on a non-empty subdirectory, and no failure
     * is reported.
     */
    public static void clearLogDir() {
        File d = new File(AppConstants.getLogDirectory());
        if (!d.exists()) return;
        File[] all = d.listFiles();
        if (all != null) {
            for (File f : all) {
                f.delete();
            }
        }
    }

    /**
     * fail is called on the calling thread for a missing or empty directory; success is posted
     * after the zip step whether or not an archive was produced.
     */
    public static void trimAndArchiveLogs(LogListener cb) {
        File d = new File(AppConstants.getLogDirectory());
        if (!d.exists() || Objects.requireNonNull(d.listFiles()).length == 0) {
            if (cb != null) cb.fail();
            return;
        }

        // Newest files first
        File[] list = d.listFiles();
        Arrays.sort(list, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                // Times 200 and 100 give delta 100 and return -1, so the newer file sorts first.
                long delta = f1.lastModified() - f2.lastModified();
                if (delta > 0) return -1;
                else if (delta == 0) return 0;
                else return 1;
            }

            @Override
            public boolean equals(Object obj) {
                return true;
            }
        });

        // Keep only the six newest log files
        if (list.length > 6) {
            // With nine files, indexes 6 to 8, the three oldest, are deleted.
            for (int i = 0; i < list.length; i++) {
                if (i > 5) {
                    list[i].delete();
                }
            }
        }

        new Thread(() -> {
            AppUtils2.zipDirectory(AppConstants.getLogDirectory(), AppConstants.getLogZipPath());
            // The upload runs only when zipping produced the archive.
            if (new File(AppConstants.getLogZipPath()).exists()) {
                ServerApi.uploadSocksLog(Session.getCid());
            }
            if (cb != null) {
                // Posted to the main looper so the listener runs on the UI thread, not on this
                // worker.
                new Handler(Looper.getMainLooper()).post(cb::success);
            }
        }).start();
    }

    public static void archiveLogsSilently() {
        trimAndArchiveLogs(null);
    }

    public static void archiveLogs(LogListener cb) {
        trimAndArchiveLogs(cb);
    }
}
