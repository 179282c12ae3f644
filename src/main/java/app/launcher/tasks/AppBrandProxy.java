/*
 * Passes mini-app launch and stop requests to a Delegate. Each request is wrapped in a task object
 * that gets this proxy. The launch task is queued on a main-looper handler, and stop tasks go to
 * one shared executor.
 */
package app.launcher.tasks;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands mini-app starts and stops to the runtime's delegate: a start runs on the main thread,
 * stops on a background thread.
 */
public class AppBrandProxy {

    public interface Delegate {
        void launchMiniApp(Activity activity, MiniAppInfo appInfo, Bundle extras, ResultReceiver receiver);

        void stopMiniApp(MiniAppInfo appInfo, boolean force);

        void stopAllMiniApp(boolean force);
    }

    public final Delegate delegate;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker runs stop tasks one at a time in the order they were submitted, so a
     * stop-all queued after a single stop runs after it.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AppBrandProxy(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startMiniApp(Activity activity, MiniAppInfo appInfo, Bundle extras, ResultReceiver receiver) {
        // Returns at once. The task runs later, when the main looper reaches it, so a caller on
        // another thread is not blocked.
        mainHandler.post(new AppLaunchTask(this, activity, appInfo, extras, receiver));
    }

    public void launchMiniApp(Activity activity, MiniAppInfo appInfo, Bundle extras, ResultReceiver receiver) {
        // Calls the delegate directly on the caller's thread, without the main-thread hop that
        // startMiniApp adds.
        delegate.launchMiniApp(activity, appInfo, extras, receiver);
    }

    public void stopMiniApp(MiniAppInfo appInfo, boolean force) {
        executor.execute(new StopMiniAppTask(this, appInfo, force));
    }

    public void stopAllMiniApp(boolean force) {
        executor.execute(new StopAllMiniAppsTask(this, force));
    }
}
