// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: an ad error value.
package com.bytedance.msdk.api;

public class AdError2 {
    public final int code;
    public final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static String messageOf(int code) {
        return "ad error " + code;
    }
}
