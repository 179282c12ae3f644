// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a collect packet.
package com.qiyukf.nimlib.protocol.packet.session;

import com.qiyukf.nimlib.protocol.packet.Packet;
import com.qiyukf.nimlib.session.CollectInfo;

public class CollectUpdatePacket extends Packet {
    private final CollectInfo collectInfo;

    public CollectUpdatePacket(byte commandId, short resCode, CollectInfo collectInfo) {
        super(commandId, resCode);
        this.collectInfo = collectInfo;
    }

    public CollectInfo getCollectInfo() { return collectInfo; }
}
