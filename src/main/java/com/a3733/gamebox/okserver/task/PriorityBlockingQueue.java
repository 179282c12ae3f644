/*
 * Orders waiting runnables: higher PriorityRunnable priority first, then lower sequence. Any other
 * runnable counts as priority 0 with sequence 0.
 */
package com.a3733.gamebox.okserver.task;

import java.util.Comparator;

/**
 * Work queue of the upload pool: higher priority first, then first come first served.
 */
public class PriorityBlockingQueue extends java.util.concurrent.PriorityBlockingQueue<Runnable> {

    public PriorityBlockingQueue() {
        // 11 is only the starting capacity; the queue grows without a bound.
        super(11, new Comparator<Runnable>() {
            @Override
            public int compare(Runnable a, Runnable b) {
                int pa = a instanceof PriorityAsyncTask.PriorityRunnable ? ((PriorityAsyncTask.PriorityRunnable) a).priority : 0;
                int pb = b instanceof PriorityAsyncTask.PriorityRunnable ? ((PriorityAsyncTask.PriorityRunnable) b).priority : 0;
                if (pa != pb) {
                    // Example: priority 5 against 1 gives 1 - 5 = -4, so the priority 5 runnable
                    // sorts first.
                    return pb - pa;
                }
                long sa = a instanceof PriorityAsyncTask.PriorityRunnable ? ((PriorityAsyncTask.PriorityRunnable) a).sequence : 0;
                long sb = b instanceof PriorityAsyncTask.PriorityRunnable ? ((PriorityAsyncTask.PriorityRunnable) b).sequence : 0;
                return Long.compare(sa, sb);
            }
        });
    }
}
