/*
 * Defers a stop-all request: run forwards the force flag to the proxy's delegate and logs any
 * Throwable instead of letting it escape the running thread.
 */
package app.launcher.tasks;

import com.tencent.qqmini.sdk.launcher.log.QMLog;

public class StopAllMiniAppsTask implements Runnable {
    public final AppBrandProxy proxy;
    public final boolean force;

    public StopAllMiniAppsTask(AppBrandProxy proxy, boolean force) {
        this.proxy = proxy;
        this.force = force;
    }

    @Override
    public void run() {
        try {
            this.proxy.delegate.stopAllMiniApp(this.force);
        } catch (Throwable e) {
            QMLog.e("minisdk-start_AppBrandProxy", "stopMiniApp exception.", e);
        }
    }
}
