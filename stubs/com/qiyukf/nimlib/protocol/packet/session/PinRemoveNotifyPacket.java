// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a pin notification packet.
package com.qiyukf.nimlib.protocol.packet.session;

import com.qiyukf.nimlib.protocol.packet.Packet;
import com.qiyukf.nimlib.session.MessageRecord;

public class PinRemoveNotifyPacket extends Packet {
    private final String sessionId;
    private final MessageRecord record;

    public PinRemoveNotifyPacket(byte commandId, short resCode, String sessionId, MessageRecord record) {
        super(commandId, resCode);
        this.sessionId = sessionId;
        this.record = record;
    }

    public String getSessionId() { return sessionId; }

    public MessageRecord getRecord() { return record; }
}
