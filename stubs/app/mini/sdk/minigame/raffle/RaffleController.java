// Stand-in for the QQ mini-game SDK's raffle controller (renamed internal the in-tree raffle dialog
// reaches into): no raffle server and no rewarded ad here; it checks the network, shows its
// messages as toasts and logs its reports.
package app.mini.sdk.minigame.raffle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

public class RaffleController {
    public static final String TAG = "RaffleController";

    public static class RaffleCallback {
        public RaffleController controller;
    }

    public static class RaffleListener extends RaffleCallback {
    }

    public static class RaffleFailCallback {
        public RaffleController controller;
    }

    public static class RaffleFailListener extends RaffleFailCallback {
    }

    public IMiniAppContext mMiniAppContext;
    public String url;
    public Object rewardedAd;
    public boolean isAdShowing;
    public boolean isPreloadAd;

    public static boolean isNetworkUnavailable(RaffleController controller, Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    public void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void reportEvent(String event, String action) {
        QMLog.d(TAG, "report " + event + " " + action);
    }

    public void reportAction(String action) {
        QMLog.d(TAG, "action " + action);
    }

    public void notifyResult(String result) {
        QMLog.d(TAG, "result " + result);
    }

    // No ad network: a load finds no ad, so there is never one to show.
    public void loadRewardedAd(Context context) {
        rewardedAd = null;
    }

    public void showRewardedAd(Context context) {
    }

    public void releaseRewardedAd() {
        rewardedAd = null;
    }
}
