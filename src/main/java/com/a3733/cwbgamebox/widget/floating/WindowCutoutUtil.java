/*
 * Sets how a window's layout params treat the display cutout, passing the given mode straight
 * through.
 */
package com.a3733.cwbgamebox.widget.floating;

import android.view.WindowManager;

public final class WindowCutoutUtil {
    public static void setCutoutMode(WindowManager.LayoutParams lp, int cutoutMode) {
        lp.layoutInDisplayCutoutMode = cutoutMode;
    }
}
