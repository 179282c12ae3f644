// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: records nothing.
package com.bytedance.msdk.core.show;

public class AdUtils {
    public static void onAdShow(String showKey, String adUnitId, String slotId) {}
}
