// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: hands an incoming message to the local store (no
// chat screen runs here to show it).
package com.qiyukf.nimlib.ysf;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.MessageStore;

public final class YsfMessageSender {
    public static void send(IMMessage message) {
        MessageStore.save(message);
    }
}
