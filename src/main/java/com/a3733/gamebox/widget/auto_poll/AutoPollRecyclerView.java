/*
 * A RecyclerView that scrolls itself by 2 pixels on each axis every 50 ms while polling is on, and
 * returns false from onTouchEvent so it claims no touch events. start and stop switch the loop,
 * and AutoPollTask reposts itself for as long as both flags are set.
 */
package com.a3733.gamebox.widget.auto_poll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    
    public static final long POLL_INTERVAL_MS = 50L;

    public boolean isPolling;
    public boolean isStarted;

    public AutoPollTask pollTask = new AutoPollTask(this);

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    public void start() {

        // Any pending callback is removed first, so only one chain of posts runs at a time.
        if (isPolling) {
            stop();
        }
        isStarted = true;
        isPolling = true;
        postDelayed(pollTask, POLL_INTERVAL_MS);
    }

    /**
     * isStarted stays true; clearing isPolling alone ends the loop at its next run.
     */
    public void stop() {
        isPolling = false;
        removeCallbacks(pollTask);
    }

    public static class AutoPollTask implements Runnable {

        /**
         * Weak, so a queued task does not by itself keep the view reachable.
         */
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoPollTask(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            if (view != null && view.isPolling && view.isStarted) {
                view.scrollBy(2, 2);
                // Reposts the view's own task, which is the callback that removeCallbacks in stop
                // cancels.
                view.postDelayed(view.pollTask, POLL_INTERVAL_MS);
            }
        }
    }
}
