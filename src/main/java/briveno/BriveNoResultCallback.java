/*
 * Logs each asynchronous result when color-level logging is on, then hands the result's JSON text
 * to the manager's dispatchEvent; failed results are dropped before any dispatch.
 */
package briveno;

import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.core.proxy.AsyncResult;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import org.json.JSONObject;

public class BriveNoResultCallback implements AsyncResult {
    public final BriveNoManager manager;

    public BriveNoResultCallback(BriveNoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceiveResult(boolean isSuccess, JSONObject result) {
        if (QMLog.isColorLevel()) {
            QMLog.i("briveNo.BriveNoManager", "[onReceiveResult], isSuccess:" + isSuccess + ",result:" + result);
        }
        if (!isSuccess)
            return;
        // Posting to the UI handler makes dispatchEvent run on that thread later, not on the
        // caller's thread.
        ThreadManager.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                manager.dispatchEvent(result.toString());
            }
        });
    }
}
