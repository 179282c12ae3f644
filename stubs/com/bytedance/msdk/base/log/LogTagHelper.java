// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: builds a log prefix.
package com.bytedance.msdk.base.log;

public class LogTagHelper {
    public static String buildPrefix(String adUnitId, String stage) {
        return "[" + adUnitId + "][" + stage + "] ";
    }
}
