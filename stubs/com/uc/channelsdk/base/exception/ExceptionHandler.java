// Stand-in for a part of the UC channel SDK that the in-tree com.uc.channelsdk files use: handles a caught SDK error (logs it).
package com.uc.channelsdk.base.exception;

import android.util.Log;

public final class ExceptionHandler {
    public static void handle(Throwable t) {
        Log.w("ChannelSDK", "handled error", t);
    }
}
