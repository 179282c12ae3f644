// Stand-in for SensorsData's AppAopHelper (plugin-inserted hook on app exit). Records nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

public class AppAopHelper {
    public static void onAppExit() {}
}
