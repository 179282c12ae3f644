// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: records nothing.
package com.bytedance.msdk.core.stats;

public class AdShowStats {
    public static void recordDismiss(String adUnitId) {}

    public static void increaseShowCount(String adUnitId) {}

    public static void updateShowTime(String adUnitId) {}
}
