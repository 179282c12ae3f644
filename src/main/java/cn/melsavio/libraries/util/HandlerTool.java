package cn.melsavio.libraries.util;

import android.os.Handler;
import android.os.Looper;

/**
 * <p>Handler bound to the main looper, shared as a singleton.
 */
public class HandlerTool extends Handler {
    public static HandlerTool mainInstance;

    public HandlerTool(Looper looper) {
        super(looper);
    }

    /**
     * Created on first call and reused afterwards. Messages posted to it run on the main thread
     * whatever thread posts them.
     */
    public static HandlerTool instance() {
        if (mainInstance == null) {
            mainInstance = new HandlerTool(Looper.getMainLooper());
        }
        return mainInstance;
    }
}
