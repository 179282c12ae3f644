// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a decoded message result.
package com.qiyukf.nimlib.protocol.result.session;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

public class MsgResult extends MsgKeyResult {
    private final String sessionId;

    public MsgResult(MessageKey key, String sessionId) {
        super(key);
        this.sessionId = sessionId;
    }

    public String getSessionId() { return sessionId; }
}
