// Stand-in for SensorsData's PushAutoTrackHelper (plugin-inserted hooks beside broadcast,
// service, notification and PendingIntent calls; the original calls stay). Records nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

/**
 * Every hook here has an empty body, whereas the SensorsData SDK records push-notification clicks
 * through them.
 */
public class PushAutoTrackHelper {
    public static void onBroadcastReceiver(Object receiver, Object context, Object intent) {}

    public static void onNewIntent(Object activity, Object intent) {}

    public static void onServiceStart(Object service, Object intent, int startId) {}

    public static void onServiceStartCommand(Object service, Object intent, int flags, int startId) {}

    public static void onNotify(Object notificationManager, int id, Object notification) {}

    public static void onNotify(Object notificationManager, String tag, int id, Object notification) {}

    public static void hookIntentGetActivity(Object context, int requestCode, Object intent, int flags) {}

    public static void hookIntentGetService(Object context, int requestCode, Object intent, int flags) {}

    public static void hookPendingIntentGetActivity(Object pendingIntent, Object context, int requestCode, Object intent, int flags) {}

    public static void hookPendingIntentGetService(Object pendingIntent, Object context, int requestCode, Object intent, int flags) {}

    public static void onGeTuiNotificationClicked(Object message) {}

    public static void onGeTuiReceiveMessageData(Object message) {}
}
