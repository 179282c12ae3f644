// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: names an ad type for the log.
package com.bytedance.msdk.model;

public class AdTypeNames {
    public static String getName(int adType) {
        return "type " + adType;
    }
}
