/*
 * Turns the playback callbacks of a rewarded-video ad into updates on a shared controller, event
 * reports and calls on the app-facing listener. When compliance checking is on and the ad's
 * network name is "pangle", each callback checks compliance first. A failing check reports the
 * result and stops; a failure at show time also marks the controller blocked, so later close,
 * complete and bar-click callbacks stop before reaching the app. onAdShow starts a main-thread
 * timer that close and complete cancel, and the rewarded and closed flags decide what the timer
 * does if it still fires.
 */
package com.bytedance.msdk.reward;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError2;
import com.bytedance.msdk.api.reward.RewardVerifyResult;
import com.bytedance.msdk.base.listener.AdInteractionListener;
import com.bytedance.msdk.base.log.LogTagHelper;
import com.bytedance.msdk.base.log.Logger;
import com.bytedance.msdk.config.remote.SdkSettings;
import com.bytedance.msdk.core.admanager.reward.RewardAdManager;
import com.bytedance.msdk.core.record.ShowRecorder;
import com.bytedance.msdk.core.show.AdUtils;
import com.bytedance.msdk.core.state.ShowRecordManager;
import com.bytedance.msdk.core.state.SlotShowManager;
import com.bytedance.msdk.core.stats.AdShowStats;
import com.bytedance.msdk.core.tracker.EventTracker;
import com.bytedance.msdk.model.AdTypeNames;
import com.bytedance.msdk.report.AdEventReporter;
import com.bytedance.msdk.util.ReportUtils;
import com.bytedance.msdk.util.SdkStateUtils;

class RewardAdListener implements AdInteractionListener {

    /**
     * Shared with the anonymous listeners and the timer runnable: it supplies the ad, slot, unit
     * id, manager, app listener and the compliance-blocked flag.
     */
    final RewardAdController controller;
    /**
     * Bound to the main looper, so the timeout runnable always runs on the UI thread, whichever
     * thread called onAdShow.
     */
    private final Handler mainHandler;
    /**
     * Volatile so that writes made in callbacks are visible to the timer runnable when it reads
     * them on the main thread.
     */
    private volatile boolean rewarded;
    private volatile boolean closed;

    public RewardAdListener(RewardAdController controller) {
        this.controller = controller;
        closed = false;
        rewarded = false;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Left empty. Reward completion reaches the app through onVideoComplete, which the manager's
     * onReward also routes into.
     */
    @Override
    public void onRewardVerify(@NonNull RewardVerifyResult rewardVerifyResult) {

    }

    @Override
    public void onAdClose() {
        // Cancels before any compliance return, so even a rejected close stops the pending timer.
        cancelTimeout();
        closed = true;
        if (SdkStateUtils.isComplianceCheckEnabled()) {
            String callbackError = null;
            if (controller.ad != null && "pangle".equals(controller.ad.getAdnName())) {
                if (!SdkStateUtils.isCompliant()) {
                    callbackError = ReportUtils.collectComplianceInfo();
                    // The third argument is 3 for close, 2 for complete, 5 for dismiss and 1 for
                    // bar click. The fourth is 1 on the noncompliant branch and 0 on the compliant
                    // one.
                    AdEventReporter.reportCallbackCheck(controller.ad, controller.adSlot, 3, 1, 0, callbackError);
                    return;
                } else {
                    AdEventReporter.reportCallbackCheck(controller.ad, controller.adSlot, 3, 0, 0, null);
                }
            }
            // Set by onAdShow when the show failed compliance, so a close after a blocked show
            // never reaches the manager or the app.
            if (controller.isComplianceBlocked()) {
                return;
            }
        }
        // Show state is updated before the manager and the app hear of the close.
        controller.updateShowState();

        if (controller.mManager.isEnabled()) {
            controller.mManager.onAdClose();
        }

        if (controller.apiListener != null) {
            controller.apiListener.onAdClose();
        }
    }

    @Override
    public void onAdError(@NonNull AdError2 error) {
        long callBackTime = System.currentTimeMillis();
        long callbackEndTime = -1;
        String callbackError = null;
        if (ReportUtils.shouldCollect(controller.ad)) {
            callbackError = ReportUtils.collectCallbackInfo();
            // Stays -1 when collection is skipped. Otherwise it holds the collection time in
            // milliseconds: a start at 1000 and an end at 1004 gives 4.
            callbackEndTime = System.currentTimeMillis() - callBackTime;
        }
        AdEventReporter.reportShowError(controller.ad, controller.adSlot, error, 1, 0, callbackError, callbackEndTime);
        // The error is reported before the controller forwards it.
        controller.notifyAdError(error);
    }

    @Override
    public void onAdShow() {
        // Armed before the compliance check, so a blocked show still leaves a timer running. Each
        // call posts another runnable.
        scheduleTimeout();
        String showError = null;
        if (SdkStateUtils.isComplianceCheckEnabled()) {
            if (controller.ad != null && "pangle".equals(controller.ad.getAdnName())) {
                if (!SdkStateUtils.isCompliant()) {
                    // Set before notifyAdError, so the later close, complete, dismiss and
                    // bar-click callbacks see the block. The message comes from AdError2.messageOf
                    // for the same code.
                    controller.setComplianceBlocked(true);
                    AdError2 adError2 = new AdError2(40063, AdError2.messageOf(40063));
                    showError = ReportUtils.collectComplianceInfo();
                    AdEventReporter.reportComplianceShowError(controller.ad, controller.adSlot, adError2, 1, 0, null, 0, showError);
                    controller.notifyAdError(adError2);
                    return;
                } else if (SdkStateUtils.shouldReportShow()) {
                    // A compliant show may still attach collected compliance info to the show
                    // report as showError.
                    showError = ReportUtils.collectComplianceInfo();
                }
            }
        }

        if (controller.apiListener != null) {
            controller.apiListener.onAdShow();
        }

        if (controller.mManager.isEnabled()) {
            // Routes a manager reward into onVideoComplete, so it passes through the same cancel,
            // compliance and suppression steps as a completion from the network. Manager show
            // errors go to notifyAdError.
            controller.mManager.setListener(new RewardAdManager.InternalListener() {
                @Override
                public void onShowError(int errorCode, String errorMsg) {
                    controller.notifyAdError(new AdError2(errorCode, errorMsg));
                }

                @Override
                public void onReward(boolean verify, int amount, String name, int code, String msg) {
                    onVideoComplete();
                }
            });
            controller.mManager.onAdShow(controller.adSlot, controller.ad);
        }

        // String concatenation turns the unit id into a key; a null id becomes "null".
        ShowRecordManager.getInstance().recordShow("" + controller.adUnitId);
        if (controller.ad != null) {
            Logger.log("TTMediationSDK", LogTagHelper.buildPrefix(controller.adUnitId, "show_listen")
                    + "adSlotId："
                    + controller.ad.getAdNetworkSlotId()
                    + "，广告类型："
                    + AdTypeNames.getName(controller.ad.getAdType()));

            SlotShowManager.getInstance()
                    .onShow(controller.adUnitId, controller.ad.getAdNetworkSlotId());
        }
        controller.attachListener(controller.adListener);
        controller.onAdShown(controller.ad);
        if (controller.ad != null) {
            AdUtils.onAdShow(controller.ad.getShowKey(), controller.adUnitId, controller.ad.getAdNetworkSlotId());
        }

        long callBackTime = System.currentTimeMillis();
        long callbackEndTime = -1;
        // Same timing pattern as in onAdError: -1 unless callback info was collected.
        String callbackError = null;
        if (ReportUtils.shouldCollect(controller.ad)) {
            callbackError = ReportUtils.collectCallbackInfo();
            callbackEndTime = System.currentTimeMillis() - callBackTime;
        }
        AdEventReporter.reportShow(controller.ad, controller.adSlot, 0, callbackError, callbackEndTime, showError, false);
        AdShowStats.increaseShowCount(controller.adUnitId);
        AdShowStats.updateShowTime(controller.adUnitId);
        if (controller.ad != null) {
            // Needs the ad for its event category and label; adSlot is dereferenced without a null
            // check.
            EventTracker.track(1, controller.adSlot.getRequestType(), controller.ad.getEventCategory(), controller.ad.getEventLabel());
        }
        ShowRecorder.record(controller.adUnitId,
                controller.ad);
    }

    @Override
    public void onAdSkip() {
        controller.handleAdSkip();
    }

    @Override
    public void onVideoComplete() {
        cancelTimeout();
        // Set even when a compliance check below returns early.
        rewarded = true;
        if (SdkStateUtils.isComplianceCheckEnabled()) {
            String completeError = null;
            if (controller.ad != null && "pangle".equals(controller.ad.getAdnName())) {
                if (!SdkStateUtils.isCompliant()) {
                    completeError = ReportUtils.collectComplianceInfo();
                    AdEventReporter.reportCallbackCheck(controller.ad, controller.adSlot, 2, 1, 0, completeError);
                    return;
                } else {
                    AdEventReporter.reportCallbackCheck(controller.ad, controller.adSlot, 2, 0, 0, null);
                }
            }
            if (controller.isComplianceBlocked()) {
                return;
            }
        }

        controller.updateShowState();
        // videoCompleteSuppressed lets the controller keep completion from the app while show
        // state is still updated above.
        if (!controller.videoCompleteSuppressed && controller.apiListener != null) {
            controller.apiListener.onVideoComplete();
        }
    }

    @Override
    public void onAdDismiss() {
        // Unlike close and complete, dismiss neither cancels the timer nor sets closed.
        String dismissError = null;
        if (SdkStateUtils.isComplianceCheckEnabled()) {
            if (controller.ad != null && "pangle".equals(controller.ad.getAdnName())) {
                if (!SdkStateUtils.isCompliant()) {
                    dismissError = ReportUtils.collectComplianceInfo();
                    AdEventReporter.reportCallbackCheck(controller.ad, controller.adSlot, 5, 1, 0, dismissError);
                    return;
                } else if (SdkStateUtils.shouldReportDismiss()) {
                    dismissError = ReportUtils.collectComplianceInfo();
                }
            }

            // A blocked ad only skips the app callback here; stats and the dismiss report below
            // still run. Only a noncompliant "pangle" ad returns before them.
            if (!controller.isComplianceBlocked() && controller.apiListener != null) {
                controller.apiListener.onAdDismiss();
            }
        } else if (controller.apiListener != null) {
            controller.apiListener.onAdDismiss();
        }

        long callBackTime = System.currentTimeMillis();
        long callbackEndTime = -1;
        String callbackError = null;
        if (ReportUtils.shouldCollect(controller.ad)) {
            callbackError = ReportUtils.collectCallbackInfo();
            callbackEndTime = System.currentTimeMillis() - callBackTime;
        }
        AdShowStats.recordDismiss(controller.adUnitId);
        if (controller.ad != null) {
            // Reported only with an ad, because the report flag is read from it.
            AdEventReporter.reportDismiss(controller.ad, controller.adSlot, 0, callbackError, callbackEndTime, dismissError, controller.ad.getReportFlag());
        }
    }

    @Override
    public void onAdVideoBarClick() {
        if (SdkStateUtils.isComplianceCheckEnabled()) {
            String barClickError = null;
            if (controller.ad != null && "pangle".equals(controller.ad.getAdnName())) {
                if (!SdkStateUtils.isCompliant()) {
                    barClickError = ReportUtils.collectComplianceInfo();
                    AdEventReporter.reportCallbackCheck(controller.ad, controller.adSlot, 1, 1, 0, barClickError);
                    return;
                } else {
                    AdEventReporter.reportCallbackCheck(controller.ad, controller.adSlot, 1, 0, 0, null);
                }
            }
            if (controller.isComplianceBlocked()) {
                return;
            }
        }

        controller.updateShowState();
        // The manager is told of bar clicks only while it is enabled, just as for close and show.
        if (controller.mManager.isEnabled()) {
            controller.mManager.onAdVideoBarClick();
        }
        if (controller.apiListener != null) {
            controller.apiListener.onAdVideoBarClick();
        }
    }

    // Fires after the configured delay unless the video completed or the ad was closed first
    private void scheduleTimeout() {
        // The delay comes from SdkSettings. The flags are read when the runnable fires, not when
        // it is posted, so a completion or close in between suppresses the dismiss record.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!rewarded && !closed) {
                    AdShowStats.recordDismiss(controller.adUnitId);
                }
            }
        }, SdkSettings.getInstance().getShowCallbackTimeout());
    }

    public void cancelTimeout() {
        // The null token removes every pending runnable on this handler. scheduleTimeout is the
        // only code that posts to it, so this clears all armed timers, including extra ones from
        // repeated shows.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
