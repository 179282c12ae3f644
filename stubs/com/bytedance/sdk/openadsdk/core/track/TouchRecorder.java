// Stand-in for Pangle's touch tracker: records nothing.
package com.bytedance.sdk.openadsdk.core.track;

import android.view.MotionEvent;

public class TouchRecorder {
    public static void record(MotionEvent event) {}
}
