// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a session packet with a time.
package com.qiyukf.nimlib.protocol.packet.session;

public class SessionAddPacket extends TimedPacket {
    public SessionAddPacket(byte commandId, short resCode, long time) {
        super(commandId, resCode, time);
    }
}
