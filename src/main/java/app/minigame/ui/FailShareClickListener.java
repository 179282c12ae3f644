/*
 * Handles a tap on the raffle fail dialog's share image. The tap first locks the image for one
 * second. Then, if the dialog has a callback, it works through that callback's RaffleController:
 * with no network it shows the no-network text, otherwise it performs a share action and reports a
 * click event. The analytics click is tracked last on every path.
 */
package app.minigame.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qqmini.minigame.R;
import com.tencent.qqmini.sdk.action.ShareAction;
import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import app.mini.sdk.minigame.raffle.RaffleController;
import app.mini.sdk.minigame.raffle.RaffleController.RaffleFailCallback;
import app.mini.sdk.minigame.raffle.RaffleController.RaffleFailListener;

public class FailShareClickListener implements View.OnClickListener {

    public final RaffleFailDialog mDialog;
    public final ImageView mView;

    public FailShareClickListener(RaffleFailDialog raffleFailDialog, ImageView imageView) {
        this.mDialog = raffleFailDialog;
        this.mView = imageView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        RaffleFailDialog raffleFailDialog = this.mDialog;
        ImageView imageView = this.mView;
        raffleFailDialog.getClass();
        EnableClickRunnable clickableEnabler = new EnableClickRunnable(raffleFailDialog, imageView);
        // Clicks are refused from here on, and the posted EnableClickRunnable restores them 1000
        // ms later, so with taps at 0 ms and 400 ms only the first one shares.
        imageView.setClickable(false);
        ThreadManager.getUIHandler().postDelayed((Runnable)clickableEnabler, 1000L);
        RaffleFailCallback callback = mDialog.callback;
        if (callback != null) {
            // The cast assumes the callback is a RaffleFailListener; any other RaffleFailCallback
            // makes it throw ClassCastException.
            RaffleFailListener listener = (RaffleFailListener) callback;
            String str = RaffleController.TAG;
            QMLog.d(str, "onRaffleFailListener onShare");
            Context context = listener.controller.mMiniAppContext.getAttachedActivity();
            if (RaffleController.isNetworkUnavailable(listener.controller, context)) {
                listener.controller.showMessage(context, context.getResources().getString(R.string.mini_sdk_game_raffle_no_network));
                QMLog.e(str, "onRaffleFailListener onShare no network");

            } else {
                listener.controller.mMiniAppContext.performAction(ShareAction.obtain(6));
                listener.controller.reportEvent("xiaoyouxi_fail_share_recover", "clk");
            }

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
