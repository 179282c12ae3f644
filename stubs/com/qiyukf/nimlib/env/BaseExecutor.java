// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: runs named tasks on its own background thread.
package com.qiyukf.nimlib.env;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseExecutor {
    private ExecutorService executor;

    public abstract String getName();

    /** Runs the task named key (a string task id) on this executor's thread, tagged with type. */
    public void submit(String key, String type) {
        synchronized (this) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "NIM-" + getName()));
            }
        }
        executor.execute(() -> android.util.Log.d("NIM-" + getName(), type + ": " + key));
    }
}
