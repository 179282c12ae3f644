// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a pin sync packet.
package com.qiyukf.nimlib.protocol.packet.session;

import com.qiyukf.nimlib.session.PinnedMessage;

import java.util.ArrayList;

public class PinSyncPacket extends TimedPacket {
    private final boolean clear;
    private final ArrayList<PinnedMessage> pins;

    public PinSyncPacket(byte commandId, short resCode, long time, boolean clear, ArrayList<PinnedMessage> pins) {
        super(commandId, resCode, time);
        this.clear = clear;
        this.pins = pins == null ? new ArrayList<>() : pins;
    }

    public boolean isClear() { return clear; }

    public ArrayList<PinnedMessage> getPins() { return pins; }
}
