/*
 * Shows short or long toasts from any thread by posting work to a main-thread Handler. A single
 * Toast is created on first use and reused afterwards: later calls replace its text and duration
 * and show it again. `init` must supply a Context first; until then, each posted task returns
 * without showing anything.
 */
package com.qiyukf.unicorn.async;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public final class ToastUtils2 {

    /**
     * The application Context, kept so the toast does not hold on to an Activity.
     */
    private static Context appContext;

    /**
     * Created lazily by `getHandler` and then reused for every post.
     */
    private static Handler mainHandler;

    /**
     * The one reused Toast. Updating it in place means a new message replaces the current one
     * instead of queueing behind it.
     */
    private static Toast toast;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showShort(String content) {
        // Creating and updating the Toast happen inside the posted task, so they run on the main
        // thread whatever thread called this.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    return;
                }
                // The Toast is created only on first use; later calls just change its text and
                // duration.
                if (getToast() != null) {
                    getToast().setText(content);
                    getToast().setDuration(Toast.LENGTH_SHORT);
                } else {
                    setToast(Toast.makeText(getContext(), content, Toast.LENGTH_SHORT));
                }
                getToast().show();
            }
        });
    }

    public static void showShort(int resId) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    return;
                }
                if (getToast() != null) {
                    // An int argument selects the resource-id overload of `setText`, so the string
                    // is looked up from resources.
                    getToast().setText(resId);
                    getToast().setDuration(Toast.LENGTH_SHORT);
                } else {
                    setToast(Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT));
                }
                getToast().show();
            }
        });
    }

    public static void showLong(String content) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    return;
                }
                if (getToast() != null) {
                    getToast().setText(content);
                    getToast().setDuration(Toast.LENGTH_LONG);
                } else {
                    setToast(Toast.makeText(getContext(), content, Toast.LENGTH_LONG));
                }
                getToast().show();
            }
        });
    }

    public static void showLong(int resId) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    return;
                }
                if (getToast() != null) {
                    getToast().setText(resId);
                    getToast().setDuration(Toast.LENGTH_LONG);
                } else {
                    setToast(Toast.makeText(getContext(), resId, Toast.LENGTH_LONG));
                }
                getToast().show();
            }
        });
    }

    /**
     * The Handler is fetched from `ThreadManager2` the first time a toast is requested and cached
     * after that.
     */
    private static Handler getHandler() {
        if (mainHandler == null) {
            mainHandler = ThreadManager2.getMainHandler();
        }
        return mainHandler;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Toast getToast() {
        return toast;
    }

    public static Toast setToast(Toast value) {
        toast = value;
        return value;
    }
}
