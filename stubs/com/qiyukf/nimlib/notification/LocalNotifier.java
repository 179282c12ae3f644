// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: tells observers of pin changes (no observers here).
package com.qiyukf.nimlib.notification;

import com.qiyukf.nimlib.session.PinnedMessage;

public final class LocalNotifier {
    public static void notifyPinDeleted(PinnedMessage pin) {}

    public static void notifyPinUpdated(PinnedMessage pin) {}

    public static void notifyPinRemoved(PinnedMessage pin) {}
}
