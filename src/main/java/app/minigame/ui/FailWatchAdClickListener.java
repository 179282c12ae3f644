/*
 * Handles a tap on the raffle fail dialog's watch-ad image, using the same one-second click lock
 * and no-network branch as the share image. When the network is available, it either shows the
 * controller's rewarded ad or, if none can be shown now, calls releaseRewardedAd and uses the
 * preload flag to decide whether to load another. It then reports a click event, and the analytics
 * click is tracked on every path.
 */
package app.minigame.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qqmini.minigame.R;
import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import app.mini.sdk.minigame.raffle.RaffleController;
import app.mini.sdk.minigame.raffle.RaffleController.RaffleFailCallback;
import app.mini.sdk.minigame.raffle.RaffleController.RaffleFailListener;

public class FailWatchAdClickListener implements View.OnClickListener {

    public final RaffleFailDialog mDialog;
    public final ImageView mView;

    public FailWatchAdClickListener(RaffleFailDialog raffleFailDialog, ImageView imageView) {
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
        // The image stays disabled until EnableClickRunnable runs 1000 ms later, so a burst of
        // taps reaches the ad logic at most once a second.
        imageView.setClickable(false);
        ThreadManager.getUIHandler().postDelayed((Runnable)clickableEnabler, 1000);

        RaffleFailCallback callback = mDialog.callback;
        if (callback != null) {
            RaffleFailListener listener = (RaffleFailListener) callback;
            String str = RaffleController.TAG;
            QMLog.d(str, "onRaffleFailListener onWatchAd");
            Context context = listener.controller.mMiniAppContext.getAttachedActivity();
            if (RaffleController.isNetworkUnavailable(listener.controller, context)) {
                listener.controller.showMessage(context, context.getResources().getString(R.string.mini_sdk_game_raffle_no_network));
                QMLog.e(str, "onRaffleFailListener onWatchAd no network");

            } else {
                // An ad is shown only when none is showing and one is held: isAdShowing false with
                // rewardedAd set gives true, while isAdShowing true or a null rewardedAd gives
                // false.
                boolean z2 = !listener.controller.isAdShowing && listener.controller.rewardedAd != null;
                QMLog.d(str, "clickRewardedAd isValid:" + z2 + ";mIsPreloadAd:" + listener.controller.isPreloadAd);
                if (z2) {
                    listener.controller.showRewardedAd(context);
                } else {
                    // The flag is read before releaseRewardedAd so the branch uses its value from
                    // before that call; if it was set, the flag is cleared instead of starting
                    // another load.
                    boolean tmp = listener.controller.isPreloadAd;
                    listener.controller.releaseRewardedAd();
                    if (tmp) {
                        listener.controller.isPreloadAd = false;
                    } else {
                        listener.controller.loadRewardedAd(context);
                    }
                }

                listener.controller.reportEvent("xiaoyouxi_fail_reward_video", "clk");
            }

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

}
