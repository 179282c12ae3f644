// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a task with a priority (higher runs first; equal
// priorities run in submission order).
package com.qiyukf.nimlib.util.task;

import java.util.concurrent.atomic.AtomicLong;

public class PriorityRunnable implements Runnable {
    private static final AtomicLong SEQ = new AtomicLong();
    private final Runnable runnable;
    private final int priority;
    private final long seq = SEQ.getAndIncrement();

    public PriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    public static int compare(PriorityRunnable a, PriorityRunnable b) {
        if (a.priority != b.priority) return a.priority > b.priority ? -1 : 1;
        return Long.compare(a.seq, b.seq);
    }

    @Override
    public void run() {
        if (runnable != null) runnable.run();
    }
}
