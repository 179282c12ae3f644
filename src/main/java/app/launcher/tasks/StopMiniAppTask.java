/*
 * Defers stopping one app: run passes the captured app info and force flag to the proxy's
 * delegate. Any Throwable, including errors, is logged under the tag shared with the stop-all task
 * and not rethrown.
 */
package app.launcher.tasks;

import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;

public class StopMiniAppTask implements Runnable {
    public final AppBrandProxy proxy;
    public final MiniAppInfo appInfo;
    public final boolean force;

    public StopMiniAppTask(AppBrandProxy proxy, MiniAppInfo appInfo, boolean force) {
        this.proxy = proxy;
        this.appInfo = appInfo;
        this.force = force;
    }

    @Override
    public void run() {
        try {
            this.proxy.delegate.stopMiniApp(this.appInfo, this.force);
        } catch (Throwable e) {
            QMLog.e("minisdk-start_AppBrandProxy", "stopMiniApp exception.", e);
        }
    }
}
