// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: decodes a packet's result. With no IM server here no
// packet arrives, so there is nothing to decode: null.
package com.qiyukf.nimlib.protocol;

import com.qiyukf.nimlib.protocol.packet.Packet;

public final class PacketProcessor {
    private static final PacketProcessor INSTANCE = new PacketProcessor();

    public static PacketProcessor getInstance() { return INSTANCE; }

    public Object process(Packet packet) { return null; }
}
