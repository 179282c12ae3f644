/*
 * Fits long progress values into a ProgressBar's int range. setScaledProgress shrinks max with
 * scaleToInt, keeps the resulting divisor in the bar's tag and divides progress by it.
 * applyTagProgress reuses that tag so later updates share the same divisor, and does nothing until
 * a max has been set.
 */
package com.a3733.gamebox.util;

import android.widget.ProgressBar;

public class ProgressUtil {

    // Scales large values down to the int range; the divisor is kept in the bar's tag
    public static void setScaledProgress(ProgressBar pb, long progress, long max, boolean animate) {
        int maxScaled = scaleToInt(max);
        // Example: a max of 5,000,000,000 scales to 500,000,000, so scale is 10 and a progress of
        // 1,000,000,000 shows as 100,000,000. A zero max keeps scale at 1, so nothing divides by
        // zero.
        int scale = maxScaled == 0 ? 1 : (int)(max / maxScaled);
        pb.setTag(scale);
        int progressScaled = (int)(progress / scale);
        pb.setMax(maxScaled);
        pb.setProgress(progressScaled, animate);
    }

    public static void setProgressScaled(ProgressBar pb, long progress, long max) {
        setScaledProgress(pb, progress, max, true);
    }

    public static int scaleToInt(long value) {
        if (value <= Integer.MAX_VALUE)
            return (int)value;

        int scale = 10;
        while (value > Integer.MAX_VALUE) {
            value /= scale;
            scale *= 5;
        }
        return (int)value;
    }

    public static void applyTagProgress(ProgressBar pb, long progress, boolean animate) {
        if (pb.getTag() == null) return;
        // The tag is unboxed as an Integer, so it must have been stored by setScaledProgress.
        int progressScaled = (int)(progress / (int)pb.getTag());
        pb.setProgress(progressScaled, animate);
    }

    public static void setProgressWithTag(ProgressBar pb, long progress) {
        applyTagProgress(pb, progress, true);
    }
}
