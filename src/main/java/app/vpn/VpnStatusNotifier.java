package app.vpn;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the app's own receivers that the VPN state changed (after a consent answer).
 */
public class VpnStatusNotifier {
    public static final String ACTION_STATUS_CHANGED = "QuickFox.Action.StatusChanged";

    public static void notifyChanged() {
        Context context = Session.getAppContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_STATUS_CHANGED);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
