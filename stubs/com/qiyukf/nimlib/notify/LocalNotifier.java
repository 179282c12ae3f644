// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: posts a local event to observers (no observers here).
package com.qiyukf.nimlib.notify;

public final class LocalNotifier {
    public static void post(Object event) {}
}
