// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: records nothing.
package com.bytedance.msdk.core.record;

import com.bytedance.msdk.base.TTBaseAd;

public class ShowRecorder {
    public static void record(String adUnitId, TTBaseAd ad) {}
}
