// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a custom (non-message) notification.
package com.qiyukf.nimlib.sdk.msg.model;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

public class CustomNotification {
    private String sessionId;
    private SessionTypeEnum sessionType;
    private String fromAccount;
    private String content;
    private long time;

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public void setSessionType(SessionTypeEnum sessionType) { this.sessionType = sessionType; }

    public void setFromAccount(String fromAccount) { this.fromAccount = fromAccount; }

    public void setContent(String content) { this.content = content; }

    public void setTime(long time) { this.time = time; }
}
