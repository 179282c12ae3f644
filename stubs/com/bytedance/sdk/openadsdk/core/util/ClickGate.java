// Stand-in for Pangle's click throttle: every click is let through.
package com.bytedance.sdk.openadsdk.core.util;

public class ClickGate {
    public static boolean isClickAllowed() { return true; }
}
