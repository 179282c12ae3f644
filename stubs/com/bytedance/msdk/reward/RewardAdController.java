// Stand-in for GroMore's reward ad controller (a mediation internal that the in-tree reward
// listener reads and notifies): the state of one rewarded-ad show. Nothing here loads ads.
package com.bytedance.msdk.reward;

import com.bytedance.msdk.api.AdError2;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.base.TTBaseAd;
import com.bytedance.msdk.base.listener.AdInteractionListener;
import com.bytedance.msdk.core.admanager.reward.RewardAdManager;

public class RewardAdController {
    public String adUnitId = "";
    public TTBaseAd ad;
    public AdSlot adSlot = new AdSlot();
    public final RewardAdManager mManager = new RewardAdManager();
    public TTRewardedAdListener apiListener;
    public AdInteractionListener adListener;
    public boolean videoCompleteSuppressed;

    private boolean complianceBlocked;
    private boolean shown;
    private boolean skipped;
    private int showStateUpdates;
    private AdError2 lastError;
    private AdInteractionListener attached;

    public boolean isComplianceBlocked() { return complianceBlocked; }

    public void setComplianceBlocked(boolean blocked) { complianceBlocked = blocked; }

    public void updateShowState() { showStateUpdates++; }

    public void notifyAdError(AdError2 error) { lastError = error; }

    public void handleAdSkip() { skipped = true; }

    public void attachListener(AdInteractionListener listener) { attached = listener; }

    public void onAdShown(TTBaseAd shownAd) { shown = true; }
}
