/*
 * Singleton that owns the list of download tasks and moves each one through WAITING, PREPARING,
 * DOWNLOADING, and then FINISH or ERROR, on a two-thread pool. start() queues a task at most once
 * per id, and run() makes the OkHttp request and writes the body with a RandomAccessFile. Pause
 * and remove cancel the Call kept in calls, after which run() sees the changed state and returns
 * quietly. State goes to the database through save(), only while the task is still in the list,
 * and to the listener through main-thread posts.
 */
package com.a3733.gamebox.okserver.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.db.DownloadDBManager;
import com.a3733.gamebox.okserver.listener.BaseDownloadListener;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs the download tasks: each task is fetched over OkHttp into DownloadInfo.getTargetPath(),
 * resuming a partly written file with a Range request. Every change of state or progress is saved
 * through DownloadDBManager and told to the task's listener on the main thread. Tasks saved by an
 * earlier run are loaded back, a running one as paused.
 */
public class DownloadManager {

    /**
     * Size of the thread pool, so at most two transfers run at once; other started tasks wait in
     * the executor's queue in WAITING.
     */
    public static final int MAX_RUNNING = 2;
    /**
     * Progress is saved and posted at most this often, which bounds database writes and UI updates
     * during a fast transfer.
     */
    public static final long PROGRESS_INTERVAL_MS = 300;

    public static volatile DownloadManager instance;

    /**
     * A synchronized list: iterating it must hold its lock, as getAllTasks and getTask do, or use
     * the copy that getAllTasks returns.
     */
    public final List<DownloadInfo> tasks = Collections.synchronizedList(new ArrayList<>());
    /**
     * The in-flight Call of each running task, by id, so pauseTask and removeTask on other threads
     * can cancel a blocking read.
     */
    public final Map<String, Call> calls = new ConcurrentHashMap<>();
    /**
     * Ids of the tasks handed to the pool and not done yet.
     */
    public final Set<String> queued = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final ExecutorService executor = Executors.newFixedThreadPool(MAX_RUNNING);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public boolean wifiOnly;
    public boolean autoPause;
    public boolean resumeRequest;
    public boolean installRequest;

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * A task the previous process left in WAITING, PREPARING or DOWNLOADING has no thread running
     * it any more, so it is saved as PAUSE with zero speed and waits to be resumed.
     */
    public DownloadManager() {
        for (DownloadInfo info : DownloadDBManager.INSTANCE.getAll()) {
            int state = info.getState();
            if (state == DownloadInfo.WAITING || state == DownloadInfo.PREPARING || state == DownloadInfo.DOWNLOADING) {
                info.setState(DownloadInfo.PAUSE);
                info.setSpeed(0);
                DownloadDBManager.INSTANCE.update(info);
            }
            tasks.add(info);
        }
    }

    /**
     * Only Wi-Fi: a task started on another network waits until resumeAll() on Wi-Fi.
     */
    public void setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    /**
     * Running tasks are paused when the network drops instead of ending in an error.
     */
    public void setAutoPause(boolean autoPause) {
        this.autoPause = autoPause;
    }

    public void setRetryFlags(boolean resumeRequest, boolean installRequest) {
        this.resumeRequest = resumeRequest;
        this.installRequest = installRequest;
    }

    public List<DownloadInfo> getAllTasks() {
        synchronized (tasks) {
            // Returns a copy taken under the list's lock, so callers may iterate or sort it while
            // tasks are added or removed.
            return new ArrayList<>(tasks);
        }
    }

    public List<DownloadInfo> getAllTask() {
        return getAllTasks();
    }

    public List<DownloadInfo> getTasks() {
        return getAllTasks();
    }

    /**
     * All tasks, the newest added first when asked.
     */
    public List<DownloadInfo> getTasks(boolean newestFirst) {
        List<DownloadInfo> list = getAllTasks();
        if (newestFirst) {
            Collections.sort(list, new Comparator<DownloadInfo>() {
                @Override
                public int compare(DownloadInfo a, DownloadInfo b) {
                    // The arguments are swapped to sort in descending order, so createTime 200
                    // comes before 100.
                    return Long.compare(b.getCreateTime(), a.getCreateTime());
                }
            });
        }
        return list;
    }

    public DownloadInfo getTask(String id) {
        if (id == null) {
            return null;
        }
        synchronized (tasks) {
            for (DownloadInfo info : tasks) {
                // A linear search by id; ids stay unique because addTask reuses an existing task
                // with the same id.
                if (id.equals(info.getId())) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * The game a task was started for, rebuilt from what the task keeps; null without a task.
     */
    public BeanGame getGame(String id) {
        DownloadInfo info = getTask(id);
        if (info == null) {
            return null;
        }
        BeanGame game = new BeanGame();
        game.setId(info.getId());
        game.setDownA(info.getUrl());
        DownloadInfo.Extra extra = info.getExtra();
        if (extra != null) {
            game.setTitle(extra.getTitle());
            game.setTitlepic(extra.getTitlepic());
            game.setPackageName(extra.getPackageName());
            game.setVersion(extra.getVersion());
            game.setVersionCode(extra.getVersionCode());
            game.setClassid(extra.getClassid());
            game.setLicenseMd5(extra.getLicenseMd5());
            game.setAppMd5(extra.getAppMd5());
        }
        return game;
    }

    /**
     * Adds the task (or takes the one already kept under its id) and starts it. The request the
     * caller built only names the same URL; the transfer runs here. A finished task whose file is
     * still there is not fetched again.
     */
    public void addTask(DownloadInfo info, Object request, BaseDownloadListener listener) {
        if (info == null || TextUtils.isEmpty(info.getId())) {
            return;
        }
        // An existing task keeps its state, byte counts and listener. Only url is copied over,
        // plus folder, fileName and Extra when they are given, so a new info object for a known
        // game does not reset its progress.
        DownloadInfo task = getTask(info.getId());
        boolean added = false;
        if (task == null) {
            task = info;
            tasks.add(task);
            added = true;
        } else if (task != info) {
            task.setUrl(info.getUrl());
            if (!TextUtils.isEmpty(info.getFolder())) {
                task.setFolder(info.getFolder());
            }
            if (!TextUtils.isEmpty(info.getFileName())) {
                task.setFileName(info.getFileName());
            }
            if (info.getExtra() != null) {
                task.setExtra(info.getExtra());
            }
        }
        if (listener != null) {
            task.setListener(listener);
        }
        // createTime is set only once, so adding the task again does not move it in the
        // newest-first order.
        if (task.getCreateTime() == 0) {
            task.setCreateTime(System.currentTimeMillis());
        }
        // Only a brand-new task is saved in NONE and gets onAdd, which is posted before the
        // WAITING update that start() posts next.
        if (added) {
            task.setState(DownloadInfo.NONE);
            DownloadDBManager.INSTANCE.update(task);
            final DownloadInfo added0 = task;
            post(() -> {
                BaseDownloadListener l = added0.getListener();
                if (l != null) {
                    l.onAdd(added0);
                }
            });
        }
        // A finished task whose file still exists only reports its progress again. If the file was
        // deleted, the task is fetched again, and run() starts from byte 0 because there is no
        // file to resume.
        if (task.getState() == DownloadInfo.FINISH && new File(task.getTargetPath()).isFile()) {
            notifyProgress(task);
            return;
        }
        start(task);
    }

    public void startTask(String id) {
        DownloadInfo info = getTask(id);
        if (info != null) {
            start(info);
        }
    }

    /**
     * Starts every task that is paused, waiting or failed.
     */
    public void resumeAll() {
        // Loops over a copy, so tasks removed meanwhile do not disturb it; start() leaves
        // already-queued tasks alone, except that it turns PAUSE back into WAITING.
        for (DownloadInfo info : getAllTasks()) {
            int state = info.getState();
            if (state == DownloadInfo.NONE || state == DownloadInfo.WAITING || state == DownloadInfo.PAUSE
                    || state == DownloadInfo.ERROR) {
                start(info);
            }
        }
    }

    public void pauseTask(String id) {
        DownloadInfo info = getTask(id);
        if (info == null) {
            return;
        }
        // The state is changed under the task's lock, the same lock run() takes before each state
        // step, so run() cannot move a paused task on to PREPARING or DOWNLOADING.
        synchronized (info) {
            int state = info.getState();
            if (state != DownloadInfo.WAITING && state != DownloadInfo.PREPARING && state != DownloadInfo.DOWNLOADING) {
                return;
            }
            info.setState(DownloadInfo.PAUSE);
        }
        info.setSpeed(0);
        // Cancelling makes a blocked execute() or read in run() throw, and run() then returns
        // without changing the PAUSE set here.
        Call call = calls.remove(id);
        if (call != null) {
            call.cancel();
        }
        save(info);
        notifyProgress(info);
    }

    public void pauseAllTasks() {
        for (DownloadInfo info : getAllTasks()) {
            pauseTask(info.getId());
        }
    }

    /**
     * Stops the task, deletes its file and forgets it. Its listener sees it once more in the
     * removed state, then onRemove.
     */
    public void removeTask(String id) {
        DownloadInfo info = getTask(id);
        if (info == null) {
            return;
        }
        // The task is dropped from the list first, so later save() calls skip it, and run() checks
        // for this before reporting finish or a network error.
        tasks.remove(info);
        Call call = calls.remove(id);
        if (call != null) {
            call.cancel();
        }
        info.setState(DownloadInfo.REMOVED);
        info.setSpeed(0);
        DownloadDBManager.INSTANCE.delete(id);
        String path = info.getTargetPath();
        if (!TextUtils.isEmpty(path)) {
            // The partial or finished file is deleted; a failed delete is ignored.
            new File(path).delete();
        }
        post(() -> {
            BaseDownloadListener l = info.getListener();
            if (l != null) {
                l.onProgress(info);
                l.onRemove(info);
            }
        });
    }

    /**
     * synchronized on the manager, as is the completion block of the pool job, so checking and
     * adding to queued is atomic and a task is never handed to the pool twice.
     */
    public final synchronized void start(DownloadInfo info) {
        // If the task is already queued and paused, it is set back to WAITING; a pending run()
        // then proceeds, and a run() that is ending is restarted by the finally block. Other
        // states are left alone.
        if (queued.contains(info.getId())) {
            if (info.getState() == DownloadInfo.PAUSE) {
                info.setState(DownloadInfo.WAITING);
                info.setSpeed(0);
                save(info);
                notifyProgress(info);
            }
            return;
        }
        info.setState(DownloadInfo.WAITING);
        info.setSpeed(0);
        save(info);
        notifyProgress(info);
        // Off Wi-Fi with wifiOnly set, the task stays WAITING without being queued until start()
        // is called for it again.
        if (wifiOnly && !isWifi()) {
            return;
        }
        queued.add(info.getId());
        executor.execute(() -> {
            try {
                run(info);
            } finally {
                // If the task was set back to WAITING while this run was ending, it is started
                // again; a removed task is no longer in the list and is not restarted.
                synchronized (this) {
                    queued.remove(info.getId());
                    if (info.getState() == DownloadInfo.WAITING && getTask(info.getId()) == info) {
                        start(info);
                    }
                }
            }
        });
    }

    public final boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm != null ? cm.getActiveNetworkInfo() : null;
        // Only the active network counts: a missing connectivity service or no active network
        // counts as not Wi-Fi.
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The transfer, on a pool thread. A paused or removed task leaves it without touching the
     * state its pause or removal set.
     */
    public final void run(DownloadInfo info) {
        String id = info.getId();
        synchronized (info) {
            // Skips a task that was paused or removed while it sat in the executor queue.
            if (info.getState() != DownloadInfo.WAITING || getTask(id) != info) {
                return;
            }
            info.setState(DownloadInfo.PREPARING);
        }
        save(info);
        notifyProgress(info);

        File file = new File(info.getTargetPath());
        // Checked after PREPARING was posted, so the listener sees PREPARING and then ERROR.
        if (TextUtils.isEmpty(info.getUrl()) || TextUtils.isEmpty(info.getTargetPath())) {
            fail(info, "download url or file is empty", null);
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            fail(info, "cannot create " + dir, null);
            return;
        }
        // The resume point is the smaller of the file size and the saved count. For example, a
        // 5000-byte file with 4096 bytes saved resumes at 4096, and setLength below cuts the tail;
        // with no file or no saved bytes it starts at 0.
        long offset = file.isFile() && info.getDownloadLength() > 0 ? Math.min(file.length(), info.getDownloadLength()) : 0;
        Request.Builder builder = new Request.Builder().url(info.getUrl());
        if (offset > 0) {
            builder.header("Range", "bytes=" + offset + "-");
        }
        Call call = client.newCall(builder.build());
        calls.put(id, call);
        // Registering the call and then checking the state again covers a pause that came before
        // the call was registered, when pauseTask found nothing to cancel.
        if (info.getState() != DownloadInfo.PREPARING) {
            calls.remove(id);
            return;
        }
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("empty body");
            }
            // Only 206 means the server honoured the Range; any other success code sends the whole
            // file, so writing restarts at byte 0.
            if (response.code() != 206) {
                offset = 0;
            }
            long length = body.contentLength();
            // The total is the offset plus the remaining body: resuming at 4096 with a 6000-byte
            // body gives 10096, and an unknown body length (-1) keeps the total at -1.
            info.setTotalLength(length >= 0 ? offset + length : -1);
            info.setDownloadLength(offset);
            synchronized (info) {
                if (info.getState() != DownloadInfo.PREPARING) {
                    return;
                }
                info.setState(DownloadInfo.DOWNLOADING);
            }
            save(info);
            notifyProgress(info);

            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // Truncating to the resume point removes stale bytes beyond it, both from a longer
                // leftover file and on a full restart at 0.
                out.setLength(offset);
                out.seek(offset);
                byte[] buffer = new byte[8192];
                long done = offset;
                long lastTime = SystemClock.elapsedRealtime();
                long lastBytes = done;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastTime >= PROGRESS_INTERVAL_MS) {
                        // Bytes since the last update, scaled to one second: 150000 bytes in 300
                        // ms gives 500000 bytes/s; max(1, ...) guards against a zero interval.
                        info.setSpeed((done - lastBytes) * 1000 / Math.max(1, now - lastTime));
                        lastTime = now;
                        lastBytes = done;
                        setLengths(info, done);
                        save(info);
                        notifyProgress(info);
                    }
                }
                setLengths(info, done);
                // For an unknown length, the bytes received become the total, so isCompleted()
                // holds afterwards.
                if (info.getTotalLength() < 0) {
                    info.setTotalLength(done);
                }
            }
            calls.remove(id);
            // A task removed during the transfer ends here, with no FINISH state and no callbacks.
            if (getTask(id) != info) {
                return;
            }
            info.setProgress(1f);
            info.setSpeed(0);
            info.setState(DownloadInfo.FINISH);
            save(info);
            post(() -> {
                BaseDownloadListener l = info.getListener();
                if (l != null) {
                    l.onProgress(info);
                    l.onFinish(info);
                }
            });
        } catch (IOException e) {
            calls.remove(id);
            // A cancel from pauseTask or removeTask also arrives as an IOException; those cases
            // return without touching the state that was set there.
            if (call.isCanceled() || info.getState() == DownloadInfo.PAUSE || getTask(id) != info) {
                return;
            }
            // With autoPause on and no connection, the task is paused rather than failed, so
            // resumeAll() can continue it from its saved bytes.
            if (autoPause && !isConnected()) {
                info.setState(DownloadInfo.PAUSE);
                info.setSpeed(0);
                save(info);
                notifyProgress(info);
                return;
            }
            fail(info, e.getMessage(), e);
        }
    }

    public final boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm != null ? cm.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    /**
     * Progress is updated only when the total is known; with -1 it keeps its last value.
     */
    public final void setLengths(DownloadInfo info, long done) {
        info.setDownloadLength(done);
        if (info.getTotalLength() > 0) {
            info.setProgress(done * 1f / info.getTotalLength());
        }
    }

    /**
     * onProgress is posted before onError, so screens draw the ERROR state first.
     */
    public final void fail(DownloadInfo info, String msg, Exception e) {
        info.setState(DownloadInfo.ERROR);
        info.setSpeed(0);
        save(info);
        post(() -> {
            BaseDownloadListener l = info.getListener();
            if (l != null) {
                l.onProgress(info);
                l.onError(info, msg, e);
            }
        });
    }

    /**
     * Skips tasks no longer in the list, so a run that is still ending after removeTask cannot
     * write back the row that removeTask deleted.
     */
    public final void save(DownloadInfo info) {
        if (getTask(info.getId()) == info) {
            DownloadDBManager.INSTANCE.update(info);
        }
    }

    public final void notifyProgress(DownloadInfo info) {
        post(() -> {
            BaseDownloadListener l = info.getListener();
            if (l != null) {
                l.onProgress(info);
            }
        });
    }

    /**
     * Every listener call goes through here, so listeners run on the main thread in the order they
     * were posted.
     */
    public final void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
