/*
 * Routes runnables by an integer type to lazily started handler threads or to the main looper, and
 * tracks each queued runnable so it can be cancelled. postDelayed wraps the runnable, records the
 * wrapper in pendingTasks keyed by the original runnable, then posts it. The wrapper drops its own
 * entry before running and swallows any exception. remove looks up the wrapper and strips it from
 * every handler that exists. No code here quits the threads once they start.
 */
package com.uc.channelsdk.base.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.uc.channelsdk.base.export.ChannelGlobalSetting;

import java.util.HashMap;

public final class ThreadManager2 {
    public static HandlerThread backgroundThread;
    public static Handler backgroundHandler;

    public static HandlerThread waThread;
    public static Handler waHandler;

    public static HandlerThread workThread;
    public static Handler workHandler;

    public static Handler mainHandler;

    /**
     * Keyed by the caller's runnable, so posting the same runnable twice replaces the first entry.
     * The earlier wrapper still runs, and remove can then cancel only the later one.
     */
    public static HashMap<Object, TaskEntry> pendingTasks = new HashMap();

    public static HashMap getPendingTasks() {
        return pendingTasks;
    }

    public static void post(int type, final Runnable runnable) {
        postDelayed(type, runnable, 0);
    }

    public static void postDelayed(int type, final Runnable runnable, long delayTime) {
        // A null runnable is dropped without effect.
        if (runnable == null) {
            return;
        }
        // The main handler is needed for main-thread types, so it is created on the first post of
        // any type.
        if (mainHandler == null) {
            initMainHandler();
        }
        // 0: background thread, 1: work thread, 3: WA thread, any other type: main thread
        Handler handler = null;
        if (type != 0) {
            if (type != 1) {
                // For example, type 2 fails the type != 2 test and type 7 fails type == 3, so both
                // land on the main handler.
                if (type != 2 && type == 3) {
                    if (waThread == null) {
                        initWaThread();
                    }
                    handler = waHandler;
                } else {
                    handler = mainHandler;
                }
            } else {
                if (workThread == null) {
                    initWorkThread();
                }
                handler = workHandler;
            }
        } else {
            if (backgroundThread == null) {
                initBackgroundThread();
            }
            handler = backgroundHandler;
        }
        if (handler == null) {
            return;
        }

        Looper currentThread = Looper.myLooper();
        if (currentThread == null) {
            currentThread = mainHandler.getLooper();
        }
        final Looper taskLooper = currentThread;
        final Runnable callback = null;

        Runnable wrapper = new Runnable() {
            public final void run() {
                // Removes the entry only while the map still points at this wrapper, so a newer
                // post of the same runnable keeps its own entry.
                synchronized (getPendingTasks()) {
                    TaskEntry entry = (TaskEntry) getPendingTasks().get(runnable);
                    if (entry != null && entry.task == this) {
                        getPendingTasks().remove(runnable);
                    }
                }
                // Catching Throwable keeps a failing task from throwing out of the handler's
                // looper. The error is logged only when ChannelGlobalSetting reports debug mode.
                try {
                    runnable.run();
                } catch (Throwable e) {
                    if (ChannelGlobalSetting.getInstance().isDebug()) {
                        Log.d("ThreadManager", "Exception Occurred", e);
                    }
                }
                if (callback != null) {
                    if (false || taskLooper == getMainHandler().getLooper()) {
                        getMainHandler().post(callback);
                    } else {
                        new Handler(taskLooper).post(callback);
                    }
                }
            }
        };
        // The entry is stored before posting, so a zero-delay wrapper that starts at once already
        // finds its entry.
        synchronized (pendingTasks) {
            TaskEntry taskEntry = new TaskEntry(wrapper, Integer.valueOf(type));
            pendingTasks.put(runnable, taskEntry);
        }

        handler.postDelayed(wrapper, delayTime);
    }

    /**
     * Runs the task on the main thread after 15 * 60 * 1000 = 900000 ms, that is, 15 minutes.
     */
    public static void postLater(Runnable runnable) {
        postDelayed(2, runnable, 15 * 60 * 1000);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Does nothing for a runnable that was never posted or whose wrapper has already started,
     * because a started wrapper has removed its entry.
     */
    public static void remove(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        TaskEntry taskEntry = null;
        synchronized (pendingTasks) {
            taskEntry = pendingTasks.get(runnable);
        }
        if (taskEntry == null) {
            return;
        }
        // The stored type is not consulted. removeCallbacks is tried on each created handler and
        // has no effect on handlers that never held this wrapper.
        Runnable cachedTask = taskEntry.task;
        if (cachedTask != null) {
            if (backgroundHandler != null) {
                backgroundHandler.removeCallbacks(cachedTask);
            }
            if (workHandler != null) {
                workHandler.removeCallbacks(cachedTask);
            }
            if (waHandler != null) {
                waHandler.removeCallbacks(cachedTask);
            }
            if (mainHandler != null) {
                mainHandler.removeCallbacks(cachedTask);
            }
        }
        synchronized (pendingTasks) {
            pendingTasks.remove(runnable);
        }
    }

    /**
     * Synchronized on the class and rechecked inside, so threads that race past the unlocked null
     * check in postDelayed still start only one thread. The other init methods follow the same
     * pattern.
     */
    public synchronized static void initBackgroundThread() {
        if (backgroundThread == null) {
            backgroundThread = new HandlerThread("BackgroundHandler", Process.THREAD_PRIORITY_BACKGROUND);
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
    }

    public synchronized static void initMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public synchronized static void initWorkThread() {
        if (workThread == null) {
            workThread = new HandlerThread("WorkHandler", 5);
            workThread.start();
            workHandler = new Handler(workThread.getLooper());
        }
    }

    public synchronized static void initWaThread() {
        if (waThread == null) {
            waThread = new HandlerThread("WaHandler", 5);
            waThread.start();
            waHandler = new Handler(waThread.getLooper());
        }
    }

    /**
     * Keeps the wrapper that was actually posted, because callers only hold their own runnable and
     * remove needs the wrapper to cancel it.
     */
    public static final class TaskEntry {
        public Runnable task;
        public Integer type;

        public TaskEntry(Runnable task, Integer type) {
            this.task = task;
            this.type = type;
        }
    }
}
