// Stand-in for Ocean Engine AppConvert's event reports (names as the code calls them): records
// nothing.
package com.bytedance.ads.convert.event;

import org.json.JSONObject;

public class ConvertReportHelper {
    /** Register event. */
    public static void c(String way, boolean success) {}

    /** Purchase event. */
    public static void b(String type, String name, String id, int number, String payWay, String currency,
                         boolean success, int amount) {}

    /** Custom event. */
    public static void d(String action, JSONObject data) {}
}
