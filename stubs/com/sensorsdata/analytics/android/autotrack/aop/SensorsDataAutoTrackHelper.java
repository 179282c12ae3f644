// Stand-in for SensorsData's SensorsDataAutoTrackHelper (the SDK's build plugin inserted these
// auto-track calls into click handlers). Records nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(Object view) {}

    public static void trackDialog(Object dialog, int which) {}

    public static void trackMenuItem(Object host, Object menuItem) {}

    public static void trackRadioGroup(Object group, int checkedId) {}

    public static void trackTabLayoutSelected(Object host, Object tab) {}

    public static void trackListView(Object parent, Object view, int position) {}

    public static void trackTabHost(String tabName) {}
}
