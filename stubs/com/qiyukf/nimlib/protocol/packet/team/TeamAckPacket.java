// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a team read-receipt packet.
package com.qiyukf.nimlib.protocol.packet.team;

import com.qiyukf.nimlib.protocol.packet.Packet;
import com.qiyukf.nimlib.sdk.msg.model.TeamMsgAckInfo;

import java.util.List;

public class TeamAckPacket extends Packet {
    private final List<TeamMsgAckInfo> ackInfos;

    public TeamAckPacket(byte commandId, short resCode, List<TeamMsgAckInfo> ackInfos) {
        super(commandId, resCode);
        this.ackInfos = ackInfos;
    }

    public List<TeamMsgAckInfo> getAckInfos() { return ackInfos; }
}
