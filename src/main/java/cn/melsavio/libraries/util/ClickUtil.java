/*
 * Installs one shared click handler on the given views, so a tap on any of them is timed against
 * the last accepted tap on any other.
 */
package cn.melsavio.libraries.util;

import android.view.View;

/**
 * <p>One click listener for several views, with taps closer together than the interval dropped
 * (across all of them):
 * {@code ClickUtil.ofViews(a, b).setClickInterval(500).setOnViewClickListener(v -> ...)}.
 */
public class ClickUtil {

    public final View[] views;
    public long clickInterval;
    public long lastClickTime;
    public OnViewClickListener listener;

    public ClickUtil(View[] views) {
        this.views = views;
    }

    public static ClickUtil ofViews(View... views) {
        return new ClickUtil(views);
    }

    public ClickUtil setClickInterval(long millis) {
        clickInterval = millis;
        return this;
    }

    public ClickUtil setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // The first tap always passes, and with the default interval of 0 none is dropped.
                // The interval counts from the last accepted tap: with 500 ms, taps at 1000, 1300
                // and 1600 ms let through 1000 and 1600.
                if (lastClickTime != 0 && now - lastClickTime < clickInterval) {
                    return;
                }
                lastClickTime = now;
                // Read at click time, so a later listener replaces this one.
                if (ClickUtil.this.listener != null) {
                    ClickUtil.this.listener.onViewClick(v);
                }
            }
        };
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(onClick);
            }
        }
        return this;
    }

    public interface OnViewClickListener {
        void onViewClick(View view);
    }
}
