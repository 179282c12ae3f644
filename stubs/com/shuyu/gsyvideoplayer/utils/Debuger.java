// Stand-in for GSYVideoPlayer's Debuger (not served in the version the code uses).
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {

    private Debuger() {
    }

    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", log);
    }
}
