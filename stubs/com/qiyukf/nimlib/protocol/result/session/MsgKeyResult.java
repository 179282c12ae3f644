// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a decoded message-key result.
package com.qiyukf.nimlib.protocol.result.session;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

public class MsgKeyResult {
    private final MessageKey key;

    public MsgKeyResult(MessageKey key) { this.key = key; }

    public MessageKey getKey() { return key; }
}
