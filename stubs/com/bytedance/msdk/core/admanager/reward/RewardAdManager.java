// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: the SDK's own reward manager; it is never enabled here.
package com.bytedance.msdk.core.admanager.reward;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.base.TTBaseAd;

public class RewardAdManager {
    private InternalListener listener;

    public interface InternalListener {
        void onShowError(int errorCode, String errorMsg);

        void onReward(boolean verify, int amount, String name, int code, String msg);
    }

    public boolean isEnabled() { return false; }

    public void setListener(InternalListener listener) { this.listener = listener; }

    public void onAdShow(AdSlot slot, TTBaseAd ad) {}

    public void onAdClose() {}

    public void onAdVideoBarClick() {}
}
