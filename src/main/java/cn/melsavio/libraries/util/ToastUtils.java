package cn.melsavio.libraries.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * <p>Shows short toasts. A new toast replaces the one still on screen, an empty text shows
 * nothing, and a call from a worker thread is posted to the main thread.
 */
public class ToastUtils {

    public static Toast toast;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context outlives the caller, so a toast shown as a screen closes
        // does not hold on to it.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(appContext, text);
                }
            });
            return;
        }
        showNow(appContext, text);
    }

    public static void showNow(Context context, CharSequence text) {
        cancel();
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void b(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void warning(Context context, CharSequence text) {
        show(context, text);
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
