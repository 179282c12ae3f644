/*
 * Turns team message acknowledgements into read receipts and passes them to ReceiptManager. Only
 * TeamAckPacket instances are handled, and other packets are ignored. The static method is
 * synchronized, so concurrent callers convert and forward their batches one at a time.
 */
package com.qiyukf.nimlib.handler.team;

import com.qiyukf.nimlib.protocol.handler.BaseHandler;
import com.qiyukf.nimlib.protocol.packet.Packet;
import com.qiyukf.nimlib.protocol.packet.team.TeamAckPacket;
import com.qiyukf.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.qiyukf.nimlib.sdk.msg.model.TeamMsgAckInfo;

import java.util.ArrayList;
import java.util.List;

public final class TeamAckHandler extends BaseHandler {
    public static synchronized void onTeamMsgAcks(List<TeamMsgAckInfo> acks) {
        // A null list is ignored. An empty list still forwards an empty receipt list, and each ack
        // info becomes exactly one receipt, in list order.
        if (acks != null) {
            ArrayList receipts = new ArrayList(acks.size());
            for (TeamMsgAckInfo info : acks) {
                receipts.add(new TeamMessageReceipt(info));
            }
            com.qiyukf.nimlib.receipt.ReceiptManager.getInstance().onReceipts(receipts);
        }
    }

    @Override
    public final void handle(Packet res) {
        if (res instanceof TeamAckPacket) {
            onTeamMsgAcks(((TeamAckPacket) res).getAckInfos());
        }
    }
}
