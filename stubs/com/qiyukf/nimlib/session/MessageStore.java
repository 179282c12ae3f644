// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: the local message store, kept in memory.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageStore {
    private static final Map<String, IMMessage> MESSAGES = new ConcurrentHashMap<>();

    public static void save(IMMessage message) {
        if (message != null && message.getUuid() != null) {
            MESSAGES.put(message.getUuid(), message);
        }
    }

    public static IMMessage findMessage(String uuid) {
        return uuid == null ? null : MESSAGES.get(uuid);
    }
}
