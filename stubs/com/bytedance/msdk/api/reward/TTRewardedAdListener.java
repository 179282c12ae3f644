// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: the app-facing listener of a rewarded ad.
package com.bytedance.msdk.api.reward;

public interface TTRewardedAdListener {
    void onAdShow();

    void onAdClose();

    void onVideoComplete();

    void onAdDismiss();

    void onAdVideoBarClick();
}
