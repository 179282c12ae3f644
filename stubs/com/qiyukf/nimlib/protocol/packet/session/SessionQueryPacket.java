// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a session query packet.
package com.qiyukf.nimlib.protocol.packet.session;

import com.qiyukf.nimlib.protocol.packet.Packet;

public class SessionQueryPacket extends Packet {
    private final int type;

    public SessionQueryPacket(byte commandId, short resCode, int type) {
        super(commandId, resCode);
        this.type = type;
    }

    public int getType() { return type; }
}
