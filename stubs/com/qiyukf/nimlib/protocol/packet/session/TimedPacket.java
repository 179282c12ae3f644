// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a packet carrying a server time.
package com.qiyukf.nimlib.protocol.packet.session;

import com.qiyukf.nimlib.protocol.packet.Packet;

public class TimedPacket extends Packet {
    private final long time;

    public TimedPacket(byte commandId, short resCode, long time) {
        super(commandId, resCode);
        this.time = time;
    }

    public long getTime() { return time; }
}
