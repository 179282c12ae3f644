// Stand-in for Pangle's draw feed ad type: only its video listener.
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd {
    interface DrawVideoListener {
        void onClickRetry();

        void onClick();
    }
}
