// Stand-in for SensorsData's exposure settings (area rate, stay time, repeat). Holds the values only.
package com.sensorsdata.analytics.android.sdk.core.business.exposure;

public class SAExposureConfig {
    private final float areaRate;
    private final double stayDuration;
    private final boolean repeated;

    public SAExposureConfig(float areaRate, double stayDuration, boolean repeated) {
        this.areaRate = areaRate;
        this.stayDuration = stayDuration;
        this.repeated = repeated;
    }
}
