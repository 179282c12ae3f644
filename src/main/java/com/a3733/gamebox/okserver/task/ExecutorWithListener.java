/*
 * Passes every pool setting straight to ThreadPoolExecutor and adds no behaviour of its own.
 */
package com.a3733.gamebox.okserver.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool of the upload manager.
 */
public class ExecutorWithListener extends ThreadPoolExecutor {

    /**
     * The order of waiting work comes from the given queue, for example PriorityBlockingQueue.
     */
    public ExecutorWithListener(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
                                RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }
}
