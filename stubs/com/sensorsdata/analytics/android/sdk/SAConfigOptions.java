// Stand-in for SensorsData's SAConfigOptions (SDK start options). Holds the values; nothing is sent.
package com.sensorsdata.analytics.android.sdk;

import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureConfig;

public class SAConfigOptions {
    final String serverUrl;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setExposureConfig(SAExposureConfig config) { return this; }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) { return this; }

    public SAConfigOptions enableLog(boolean enable) { return this; }
}
