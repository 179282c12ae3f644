/*
 * Runs one background computation per call on an executor the caller supplies and reports back
 * through a Handler on the main looper. executeOnExecutor wraps doInBackground in a
 * PriorityRunnable, a FutureTask stamped with the task's priority and a global sequence number
 * that a priority queue can order by. When the future completes, done posts onPostExecute unless
 * the future was cancelled. cancel sets the volatile flag, then cancels the future and posts
 * onCancelled.
 */
package com.a3733.gamebox.okserver.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A task run once on an executor: doInBackground on the pool's thread, then onPostExecute or,
 * after cancel, onCancelled on the main thread. Its runnable carries the priority the queue orders
 * by.
 */
public abstract class PriorityAsyncTask<Params, Progress, Result> {

    /**
     * Shared by all tasks; a lower number was submitted earlier and wins a tie of equal priority.
     */
    public static final AtomicLong SEQUENCE = new AtomicLong();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Read only when executeOnExecutor builds the runnable, so setPriority after that does not
     * change the queue order.
     */
    public int priority;
    public volatile boolean cancelled;
    public PriorityRunnable<Result> runnable;

    public abstract Result doInBackground(Params... params);

    public void onPostExecute(Result result) {
    }

    public void onCancelled() {
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @SafeVarargs
    public final PriorityAsyncTask<Params, Progress, Result> executeOnExecutor(Executor executor, final Params... params) {
        // Each call builds a new runnable and overwrites the field, so cancel acts on the latest
        // one.
        runnable = new PriorityRunnable<Result>(priority, SEQUENCE.incrementAndGet(), () -> {
            // If cancel came first, the callable throws here instead of running doInBackground;
            // get in done then throws and nothing is posted.
            if (cancelled) {
                throw new CancellationException();
            }
            return doInBackground(params);
        }) {
            @Override
            protected void done() {
                // This is FutureTask's own isCancelled, true only when the future itself was
                // cancelled, not the outer flag.
                if (isCancelled()) {
                    return;
                }
                try {
                    // done runs after completion, so get does not block; an exception from
                    // doInBackground arrives as an ExecutionException and is only printed.
                    final Result result = get();
                    MAIN.post(() -> onPostExecute(result));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        executor.execute(runnable);
        return this;
    }

    /**
     * Stops the task: one that has not started never runs, one that runs is interrupted if asked.
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        boolean done = runnable != null && runnable.cancel(mayInterruptIfRunning);
        // onCancelled is posted when no runnable exists yet or when the future accepted the
        // cancel; a future that already finished returns false and posts nothing.
        if (runnable == null || done) {
            MAIN.post(this::onCancelled);
        }
        return done;
    }

    public static class PriorityRunnable<R> extends FutureTask<R> {
        public final int priority;
        public final long sequence;

        public PriorityRunnable(int priority, long sequence, Callable<R> callable) {
            super(callable);
            this.priority = priority;
            this.sequence = sequence;
        }
    }
}
