/*
 * Progress bar that takes long values and scales them onto a fixed int range of 10000 before
 * handing them to ProgressBar, so values beyond int range can be shown. Each setter stores its
 * long value and then rescales both progress values.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 支持long范围数值的进度条
 */
public class LongRangeProgressBar extends ProgressBar {

    public long longMax = 10240 * 1024 * 1024L;
    public long longProgress = 0L;
    public long longSecondaryProgress = 0L;

    public LongRangeProgressBar(Context context) {
        super(context);
    }

    public LongRangeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LongRangeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void updateProgress() {
        super.setMax(10000);
        if (longMax > 0) {
            // Multiplying before dividing keeps precision: progress 512 of max 1024 gives
            // 10000*512/1024 = 5000, half the bar. A max of 0 or less skips the update, leaving
            // the bar as it was.
            int progress = (int) (10000 * longProgress / longMax);
            int secondaryProgress = (int) (10000 * longSecondaryProgress / longMax);
            super.setProgress(progress);
            super.setSecondaryProgress(secondaryProgress);
        }
    }

    // 获取已完成的进度
    public long getLongProgress() {
        return longProgress;
    }

    // 获取百分比
    public float getPercentage() {
        // Uses the raw long values rather than the scaled int, so 512 of 1024 returns 50.0.
        return longProgress * 100f / longMax;
    }

    public void setLongMax(long longMax) {
        this.longMax = longMax;
        updateProgress();
    }

    public void setLongProgress(long longProgress) {
        this.longProgress = longProgress;
        updateProgress();
    }

    public void setLongSecondaryProgress(long longSecondaryProgress) {
        this.longSecondaryProgress = longSecondaryProgress;
        updateProgress();
    }
}
