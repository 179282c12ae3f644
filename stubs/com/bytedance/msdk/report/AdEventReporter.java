// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: reports nothing (no server here).
package com.bytedance.msdk.report;

import com.bytedance.msdk.api.AdError2;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.base.TTBaseAd;

public class AdEventReporter {
    public static void reportCallbackCheck(TTBaseAd ad, AdSlot slot, int type, int nonCompliant, int extra, String info) {}

    public static void reportComplianceShowError(TTBaseAd ad, AdSlot slot, AdError2 error, int a, int b, String info,
                                                 long time, String showError) {}

    public static void reportShowError(TTBaseAd ad, AdSlot slot, AdError2 error, int a, int b, String info, long time) {}

    public static void reportShow(TTBaseAd ad, AdSlot slot, int a, String info, long time, String showError, boolean flag) {}

    public static void reportDismiss(TTBaseAd ad, AdSlot slot, int a, String info, long time, String dismissError, boolean flag) {}
}
