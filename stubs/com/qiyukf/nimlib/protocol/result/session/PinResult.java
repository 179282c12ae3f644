// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a decoded pin result.
package com.qiyukf.nimlib.protocol.result.session;

public class PinResult {
    private final String sessionId;

    public PinResult(String sessionId) { this.sessionId = sessionId; }

    public String getSessionId() { return sessionId; }
}
