// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: the compliance check is off.
package com.bytedance.msdk.util;

public class SdkStateUtils {
    public static boolean isComplianceCheckEnabled() { return false; }

    public static boolean isCompliant() { return true; }

    public static boolean shouldReportShow() { return false; }

    public static boolean shouldReportDismiss() { return false; }
}
