// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a decoded session result.
package com.qiyukf.nimlib.protocol.result.session;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionResult {
    private final String sessionId;
    private final SessionTypeEnum sessionType;

    public SessionResult(String sessionId, SessionTypeEnum sessionType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }

    public String getSessionId() { return sessionId; }

    public SessionTypeEnum getSessionType() { return sessionType; }
}
