// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: the earphone-mode preference (kept in memory).
package com.qiyukf.unicorn.preference;

public final class UnicornPreferences {
    private static volatile boolean earphoneMode;

    public static boolean isEarphoneMode() { return earphoneMode; }

    public static void setEarphoneMode(boolean on) { earphoneMode = on; }
}
