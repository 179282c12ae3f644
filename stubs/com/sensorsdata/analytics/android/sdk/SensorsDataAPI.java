// Stand-in for the SensorsData analytics SDK entry point: records nothing, sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureData;

import org.json.JSONObject;

import java.util.List;

public class SensorsDataAPI {
    public enum AutoTrackEventType { APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {}

    public static SensorsDataAPI sharedInstance() { return INSTANCE; }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties properties) {}

    public void enableAutoTrack(List<AutoTrackEventType> eventTypes) {}

    public void trackAppInstall() {}

    public void login(String loginId) {}

    public void logout() {}

    public void addExposureView(View view, SAExposureData data) {}

    public void track(String eventName) {}

    public void track(String eventName, JSONObject properties) {}

    /**
     * This stub returns an empty id, while the SensorsData SDK returns a generated anonymous id.
     */
    public String getAnonymousId() { return ""; }
}
