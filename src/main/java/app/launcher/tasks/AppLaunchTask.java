/*
 * Wraps one launch request so it can be posted to a thread or executor. The constructor captures
 * the proxy, activity, app info, extras and result receiver, and run passes them unchanged to
 * launchMiniApp.
 */
package app.launcher.tasks;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;

public class AppLaunchTask implements Runnable {
    public final AppBrandProxy proxy;
    public final Activity activity;
    public final MiniAppInfo appInfo;
    public final Bundle extras;
    public final ResultReceiver receiver;

    public AppLaunchTask(AppBrandProxy appBrandProxy, Activity activity, MiniAppInfo appInfo, Bundle extras, ResultReceiver receiver) {
        this.proxy = appBrandProxy;
        this.activity = activity;
        this.appInfo = appInfo;
        this.extras = extras;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        // Unlike the stop tasks, this does not catch exceptions, so they reach whatever runs the
        // task.
        proxy.launchMiniApp(activity, appInfo, extras, receiver);
    }
}
