/*
 * Writes log lines to hourly files on a handler thread. The callback first receives a cache
 * directory through an init message. It then buffers each log message and appends full batches to
 * a file under a subdirectory of that directory, named by month, day and hour. A close message
 * flushes whatever is pending. startDate records when the class was loaded.
 */
package app.logging;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LogDumper {
    public static final boolean debugVersion = ProxyManager.get(MiniAppProxy.class).isDebugVersion();
    public static Handler handler = null;
    /**
     * SimpleDateFormat is not thread-safe, so concurrent use of this shared instance needs outside
     * locking.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
    public static final Date startDate = new Date();

    public static class LogWriterCallback implements Handler.Callback {
        private static final int MSG_TYPE_CLOSE = 2;
        public static final int MSG_TYPE_INIT = 0;
        public static final int MSG_TYPE_LOG = 1;
        private static final int MSG_WRITE_THRESHOLD = 20;
        /**
         * Null until an init message arrives; batches written before then are dropped with an
         * error log.
         */
        public String cacheDir;
        /**
         * Lines wait here until 20 accumulate or a close message arrives.
         */
        public final List<String> pendingLines;
        public final SimpleDateFormat dateFormat;

        public LogWriterCallback() {
            // Hour resolution means every batch written within the same hour lands in one
            // game_MM_dd_HH.log file.
            this.dateFormat = new SimpleDateFormat("MM_dd_HH");
            this.pendingLines = new ArrayList<>();
        }

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            List<String> list;
            switch (msg.what) {
                case MSG_TYPE_INIT: {
                    this.cacheDir = (String) msg.obj;
                    break;
                }
                // Without a break, this case falls into the close branch once the batch reaches
                // the threshold, so the 20th line triggers a write of all 20.
                case MSG_TYPE_LOG: {
                    String log = (String) msg.obj;
                    this.pendingLines.add(log);
                    if (this.pendingLines.size() < MSG_WRITE_THRESHOLD) {
                        break;
                    }
                }
                // a full batch of lines is flushed like a close request
                case MSG_TYPE_CLOSE: {
                    list = this.pendingLines;
                    this.writeLogs(list);
                    // Cleared even when writeLogs failed or returned early, so those lines are
                    // lost rather than retried.
                    this.pendingLines.clear();
                    break;
                }
            }
            return true;
        }

        public final void closeQuietly(Closeable closeable) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }

        public final void writeLogs(List<String> logs) {
            if (TextUtils.isEmpty(this.cacheDir)) {
                Log.e("LogDumperCallback", "writeLog: cacheDir is Empty");
                return;
            }
            File dir = new File(this.cacheDir, "qqminigamelog");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String timeTag = this.dateFormat.format(new Date(System.currentTimeMillis()));
            File logFile = new File(dir, "game_" + timeTag + ".log");
            // A newly created file is written from the start, and an existing one is appended to,
            // so several batches in the same hour share one file.
            boolean append = true;
            if (!logFile.exists()) {
                append = false;
                try {
                    logFile.createNewFile();
                } catch (IOException e) {
                    Log.e("LogDumperCallback", "writeLog: create new log file failed.", e);
                }
            }
            BufferedOutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(logFile, append));
                for (String log : logs) {
                    // Lines are written as given, in the platform default charset and with no
                    // separator added, so each message must carry its own line break.
                    os.write(log.getBytes());
                }
                os.flush();
            } catch (Exception e) {
                // Any write failure drops the rest of the batch after logging it.
                Log.e("LogDumperCallback", "writeLog failed.", e);
            } finally {
                this.closeQuietly(os);
            }
        }
    }
}
