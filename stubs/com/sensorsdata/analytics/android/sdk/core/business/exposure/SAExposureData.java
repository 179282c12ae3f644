// Stand-in for SensorsData's exposure event description. Holds the values only.
package com.sensorsdata.analytics.android.sdk.core.business.exposure;

import org.json.JSONObject;

public class SAExposureData {
    private final String event;
    private final String identifier;
    private JSONObject properties;

    public SAExposureData(String event, String identifier) {
        this.event = event;
        this.identifier = identifier;
    }

    public JSONObject getProperties() { return properties; }

    public void setProperties(JSONObject properties) { this.properties = properties; }
}
