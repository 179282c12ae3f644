/*
 * Forwards request outcomes from the worker thread to a RequestCallback by posting each call onto
 * the main looper, so callback code runs on the UI thread. A null callback turns every
 * notification into a no-op, and onConnected is an empty hook.
 */
package cn.melsavio.libraries.http;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    public RequestCallback callback;

    public MainThreadHandler(RequestCallback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    /**
     * Shares the other handler's callback but posts through its own main-looper handler.
     */
    public MainThreadHandler(MainThreadHandler handler) {
        super(Looper.getMainLooper());
        this.callback = handler.callback;
    }

    public void onConnected(String url) {

    }

    public void onLoading(long total, long current) {
        if(callback != null) {
            post(() -> callback.onLoading(total, current));
        }
    }

    public synchronized void onFailure(final int code, final String msg) {
        if(callback != null) {
            post(() -> callback.onFailure(code, msg));
        }
    }

    public synchronized void onSuccess(final String result) {
        if(callback != null) {
            post(() -> callback.onSuccess(result));
        }
    }
}
