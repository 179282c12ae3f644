// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: collects nothing.
package com.bytedance.msdk.util;

import com.bytedance.msdk.base.TTBaseAd;

public class ReportUtils {
    public static boolean shouldCollect(TTBaseAd ad) { return false; }

    public static String collectComplianceInfo() { return ""; }

    public static String collectCallbackInfo() { return ""; }
}
