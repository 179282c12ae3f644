// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: runs tasks on a background thread.
package com.qiyukf.unicorn.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadHelper {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> new Thread(r, "ysf-task"));

    public static void execute(Runnable r) {
        EXECUTOR.execute(r);
    }
}
