// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a server packet (none arrive here).
package com.qiyukf.nimlib.protocol.packet;

public class Packet {
    private final byte commandId;
    private final short resCode;

    public Packet(byte commandId, short resCode) {
        this.commandId = commandId;
        this.resCode = resCode;
    }

    public byte getCommandId() { return commandId; }

    public boolean isSuccess() { return resCode == 200; }
}
