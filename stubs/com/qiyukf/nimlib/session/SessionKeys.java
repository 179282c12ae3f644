// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: the storage key of a message.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

public final class SessionKeys {
    public static String fromKey(MessageKey key) {
        if (key == null) return null;
        return key.getSessionType() + "|" + key.getFromAccount() + "|" + key.getToAccount() + "|" + key.getTime()
                + "|" + key.getServerId() + "|" + key.getUuid();
    }
}
