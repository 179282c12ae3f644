// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: the show-time callbacks of an ad.
package com.bytedance.msdk.base.listener;

import com.bytedance.msdk.api.AdError2;
import com.bytedance.msdk.api.reward.RewardVerifyResult;

public interface AdInteractionListener {
    void onRewardVerify(RewardVerifyResult result);

    void onAdClose();

    void onAdError(AdError2 error);

    void onAdShow();

    void onAdSkip();

    void onVideoComplete();

    void onAdDismiss();

    void onAdVideoBarClick();
}
