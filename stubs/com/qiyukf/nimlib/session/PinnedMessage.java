// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a pinned message of a session.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

public class PinnedMessage {
    private final String sessionId;
    private final MessageRecord record;
    private MessageKey key;

    public PinnedMessage(String sessionId, MessageRecord record) {
        this.sessionId = sessionId;
        this.record = record;
    }

    public String getSessionId() { return sessionId; }

    public MessageRecord getRecord() { return record; }

    public MessageKey getKey() { return key; }
}
