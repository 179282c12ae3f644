// Stand-in for the QQ mini-game SDK runtime (renamed internals the in-tree mini-game files reach
// into): Page-event reports of a mini game (sub-page, action, reserves). The SDK's report channel
// is not part of this app, so the events go to the mini-game log.
package mini.game.runtime.core.report;

import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;

public class LpReporter {
    public static final String TAG = "LpReporter";

    public static void report(MiniAppInfo appInfo, String subPage, String action, String reserves, String reserves2, String reserves3) {
        String appId = appInfo == null ? "" : appInfo.appId;
        QMLog.i(TAG, "appId:" + appId + " " + subPage + "/" + action + " " + reserves + "," + reserves2 + "," + reserves3);
    }
}
