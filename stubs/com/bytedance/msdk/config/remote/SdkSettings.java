// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: remote settings; with no server, the defaults.
package com.bytedance.msdk.config.remote;

public class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();

    public static SdkSettings getInstance() { return INSTANCE; }

    /** Milliseconds to wait after a show for the close or complete callback. */
    public long getShowCallbackTimeout() { return 10_000L; }
}
