// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: the current service session (none here).
package com.qiyukf.unicorn.data;

public final class SessionInfo {
    private static volatile String sessionId;

    public static String getSessionId() { return sessionId; }
}
