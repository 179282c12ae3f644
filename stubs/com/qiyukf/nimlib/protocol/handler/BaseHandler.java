// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a packet handler; results are handed to the
// listener registered for the packet's command, if any.
package com.qiyukf.nimlib.protocol.handler;

import com.qiyukf.nimlib.protocol.packet.Packet;

public abstract class BaseHandler {
    public interface ResultListener {
        void onResult(Packet packet, Object result);
    }

    private static volatile ResultListener listener;

    public abstract void handle(Packet packet);

    protected static void dispatchResult(Packet packet, Object result) {
        ResultListener l = listener;
        if (l != null) {
            l.onResult(packet, result);
        }
    }
}
