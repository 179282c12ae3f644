// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a collected-items list packet.
package com.qiyukf.nimlib.protocol.packet.session;

import com.qiyukf.nimlib.session.CollectInfo;

import java.util.ArrayList;

public class SessionListPacket extends SessionQueryPacket {
    private final ArrayList<CollectInfo> sessions;

    public SessionListPacket(byte commandId, short resCode, int type, ArrayList<CollectInfo> sessions) {
        super(commandId, resCode, type);
        this.sessions = sessions == null ? new ArrayList<>() : sessions;
    }

    public ArrayList<CollectInfo> getSessions() { return sessions; }
}
